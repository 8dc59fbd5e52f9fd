/*
 * Reports whether a package, by default the Facebook app, is known to the package manager. A
 * lookup that throws, as it does for an unknown package, is printed and yields false.
 */
package velvavex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class FacebookAppChecker {
    public static boolean isPackageInstalled(String packageName, Context context) {
        ApplicationInfo info = null;
        try {
            // An app removed with its data kept can still count as installed.
            info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null;
    }

    public static boolean isFacebookInstalled(Context context) {
        return isPackageInstalled("com.facebook.katana", context);
    }
}
