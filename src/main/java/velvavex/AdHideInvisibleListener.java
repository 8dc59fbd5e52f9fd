/*
 * Body-click handler for an ad view: reports no-ad for the position stored in the view's tag, then
 * makes the view invisible while keeping its layout space.
 */
package velvavex;

import android.view.View;

import com.sytenia.velvavex.theme.ThemeApplication;

final class AdHideInvisibleListener implements View.OnClickListener {
    final View view;

    AdHideInvisibleListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A failure reading the tag is caught, so the hide step below still runs.
        try {
            int position = (Integer) view.getTag();
            AdManager.getInstance(ThemeApplication.getAppContext())
                    .dispatchNoAd(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.setVisibility(View.INVISIBLE);
    }
}
