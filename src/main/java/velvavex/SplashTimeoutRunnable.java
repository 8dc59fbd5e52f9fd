/*
 * When run, opens the thumb activity unless the splash activity is finishing or an ad has loaded,
 * in which case the countdown handles navigation.
 */
package velvavex;

import com.sytenia.velvavex.theme.ThemeSplashActivity;

public class SplashTimeoutRunnable implements Runnable {
    final ThemeSplashActivity activity;

    public SplashTimeoutRunnable(ThemeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing() && !ThemeSplashActivity.isAdLoaded(this.activity)) {
            ThemeSplashActivity.openThumbActivityFrom(this.activity);
        }
    }
}
