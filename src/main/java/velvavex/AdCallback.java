/*
 * Callback contract through which AdManager reports native ad outcomes for one position.
 */
package velvavex;

import android.view.View;

public interface AdCallback {
	void onNoAd();

	void onAdReady(View ads);

	void onAdLoaded();
}
