// Stand-in for the Google Mobile Ads SDK: mediated rewarded video callbacks.
package com.google.android.gms.ads.reward.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.RewardItem;

/**
 * This stub's callbacks take AbstractAdViewAdapter, unlike the SDK's, which take
 * MediationRewardedVideoAdAdapter.
 */
public interface MediationRewardedVideoAdListener {
    void onRewarded(AbstractAdViewAdapter adapter, RewardItem reward);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

    void onAdLeftApplication(AbstractAdViewAdapter adapter);

    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onVideoStarted(AbstractAdViewAdapter adapter);
}
