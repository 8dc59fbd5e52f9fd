// Stand-in for the Google Mobile Ads SDK mediation adapter: holds a rewarded video listener and ad.
package com.google.ads.mediation;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

public class AbstractAdViewAdapter {
    private MediationRewardedVideoAdListener rewardedVideoListener;
    private InterstitialAd rewardedVideoAd;

    public void initialize(MediationRewardedVideoAdListener listener) {
        rewardedVideoListener = listener;
    }

    public InterstitialAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    public static MediationRewardedVideoAdListener getRewardedVideoListener(AbstractAdViewAdapter adapter) {
        return adapter.rewardedVideoListener;
    }

    public static void setRewardedVideoAd(AbstractAdViewAdapter adapter, InterstitialAd ad) {
        adapter.rewardedVideoAd = ad;
    }
}
