// Stand-in for the Facebook SDK: only remembers whether it was initialized.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {
    }

    /**
     * Only sets a flag in this stub; the SDK's sdkInitialize also loads the app's Facebook
     * settings.
     */
    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
