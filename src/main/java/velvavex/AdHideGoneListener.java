/*
 * Close-button handler: reports no-ad to AdManager for the position held as the view's Integer
 * tag, then removes the view from layout.
 */
package velvavex;

import android.view.View;

import com.sytenia.velvavex.theme.ThemeApplication;

final class AdHideGoneListener implements View.OnClickListener {
    final View view;

    AdHideGoneListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A missing or non-Integer tag throws here and is caught, so the view is still hidden.
        try {
            int position = (Integer) view.getTag();
            AdManager.getInstance(ThemeApplication.getAppContext())
                    .dispatchNoAd(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.setVisibility(View.GONE);
    }
}
