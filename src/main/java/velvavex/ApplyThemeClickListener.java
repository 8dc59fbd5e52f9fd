/*
 * On click, logs the apply event, asks the thumb activity to launch the locker, then finishes that
 * activity so it leaves the back stack.
 */
package velvavex;

import android.view.View;

import com.sytenia.velvavex.theme.ThemeThumbActivity;

public class ApplyThemeClickListener implements View.OnClickListener {
    final ThemeThumbActivity activity;

    public ApplyThemeClickListener(ThemeThumbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StatsLogger.logEvent("theme_apply_locker", 1);
        ThemeThumbActivity.launchLocker(this.activity);
        this.activity.finish();
    }
}
