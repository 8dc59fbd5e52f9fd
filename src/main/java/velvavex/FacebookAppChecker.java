package velvavex;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class FacebookAppChecker {
    public static boolean isPackageInstalled(String packageName, Context context) {
        ApplicationInfo info = null;
        try {
            // 8192 is GET_UNINSTALLED_PACKAGES, so an app removed with its data kept can still
            // count as installed.
            info = context.getPackageManager().getApplicationInfo(packageName, 8192);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null;
    }

    public static boolean isFacebookInstalled(Context context) {
        return isPackageInstalled("com.facebook.katana", context);
    }
}
