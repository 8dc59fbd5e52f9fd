/*
 * On click, opens the fixed applock package's store page through the application context and logs
 * an install event; the held activity is not used.
 */
package velvavex;

import android.view.View;

import com.sytenia.velvavex.theme.ThemeApplication;
import com.sytenia.velvavex.theme.ThemeThumbActivity;

public class InstallThemeClickListener implements View.OnClickListener {
    final ThemeThumbActivity activity;

    public InstallThemeClickListener(ThemeThumbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppMarketHelper.openApplockInMarket(ThemeApplication.getAppContext());
        StatsLogger.logEvent("theme_install_locker", 1);
    }
}
