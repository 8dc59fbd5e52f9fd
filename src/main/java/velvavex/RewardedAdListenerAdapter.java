/*
 * Bridges rewarded video callbacks to the mediation adapter's listener. Each callback fetches the
 * listener through the adapter's static accessor and forwards the same event with the adapter as
 * its source. Closing the video also clears the adapter's rewarded ad, after the close has been
 * forwarded. The listener is read anew on every event, so it must be set before any callback
 * arrives.
 */
package velvavex;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedAdListenerAdapter implements RewardedVideoAdListener {
    final AbstractAdViewAdapter adapter;

    public RewardedAdListenerAdapter(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward item is passed on unchanged.
        AbstractAdViewAdapter.getRewardedVideoListener(this.adapter).onRewarded(this.adapter, rewardItem);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        AbstractAdViewAdapter.getRewardedVideoListener(this.adapter).onAdClosed(this.adapter);
        AbstractAdViewAdapter.setRewardedVideoAd(this.adapter, null);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        AbstractAdViewAdapter.getRewardedVideoListener(this.adapter).onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        AbstractAdViewAdapter.getRewardedVideoListener(this.adapter).onAdLeftApplication(this.adapter);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        AbstractAdViewAdapter.getRewardedVideoListener(this.adapter).onAdLoaded(this.adapter);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        AbstractAdViewAdapter.getRewardedVideoListener(this.adapter).onAdOpened(this.adapter);
    }

    @Override
    public void onRewardedVideoStarted() {
        AbstractAdViewAdapter.getRewardedVideoListener(this.adapter).onVideoStarted(this.adapter);
    }
}
