/*
 * Checks whether packages are installed and sends the user either to an installed package's theme
 * splash screen or to a package's store page. The applock helpers are fixed-package shortcuts over
 * the general methods. Each launch uses a new-task flag so that a non-activity context can start
 * it.
 */
package velvavex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sytenia.velvavex.theme.ThemeApplication;

public class AppMarketHelper {
    public static boolean isApplockInstalled(Context context) {
        return isAppInstalled(context, "com.qihoo360.mobilesafe.applock");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Any exception, including the one thrown for an unknown package, leaves the result false.
        boolean installed = false;
        try {
            if (context.getPackageManager().getApplicationInfo(packageName, 0) != null) {
                installed = true;
            }
        } catch (Exception e) {
        }
        return installed;
    }

    public static void openApplockInMarket(Context context) {
        openInMarket(context, "com.qihoo360.mobilesafe.applock");
    }

    public static void openInMarket(Context context, String packageName) {
        Intent it = new Intent();
        String uri = "market://details?id=" + packageName;
        it.setAction(Intent.ACTION_VIEW);
        // Needed when starting from the application context.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setData(Uri.parse(uri));
        // When nothing can handle the market URI, nothing is started. The web page is opened only
        // if starting the market activity throws.
        if (it.resolveActivity(context.getPackageManager()) != null) {
            try {
                context.startActivity(it);
            } catch (Exception e) {
                // Fall back to the web store page
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(marketIntent);
                }
            }
        }
    }

    public static final void launchThemeInPackage(String packageName) {
        Intent intent = new Intent();
        // The target package must contain an activity with exactly this class name, or
        // startActivity throws.
        intent.setComponent(new ComponentName(packageName, "com.sytenia.velvavex.theme.ThemeSplashActivity"));
        // The other package's splash opens in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ThemeApplication.getAppContext().startActivity(intent);
    }
}
