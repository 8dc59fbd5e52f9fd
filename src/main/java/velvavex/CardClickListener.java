/*
 * Handles a tap on a recommendation card by looking up the item at the holder's current adapter
 * position. For a type 1 item, it launches the theme if its package is installed; otherwise it
 * logs an install event and opens the package's store page.
 */
package velvavex;

import android.view.View;

import com.sytenia.velvavex.theme.ThemeApplication;

class CardClickListener implements View.OnClickListener {
    final CardViewHolder holder;

    CardClickListener(CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getAdapterPosition();
        RecoItem item = RecoConfig.getInstance().getItem(position);
        // Other types, such as ad cards, ignore the tap.
        if (item.type != 1) {
            return;
        }
        String packageName = item.packageName;
        if (AppMarketHelper.isAppInstalled(ThemeApplication.getAppContext(), packageName)) {
            AppMarketHelper.launchThemeInPackage(packageName);
            return;
        }
        StatsLogger.logEvent("start_install_" + packageName, 1);
        AppMarketHelper.openInMarket(ThemeApplication.getAppContext(), packageName);
    }
}
