/*
 * Stand-in for Google Mobile Ads' MobileAds (an ad service, not had here).
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    /**
     * Does nothing, unlike the real call, which initializes the SDK with the app id.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    /** One rewarded video for the app, as the real SDK hands out. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
