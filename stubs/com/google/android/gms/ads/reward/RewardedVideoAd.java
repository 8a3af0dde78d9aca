/*
 * Stand-in for Google Mobile Ads' RewardedVideoAd (an ad service, not had here): loadAd reports
 * loaded on the main thread (failed to load for an empty ad unit id); show reports opened,
 * started, rewarded and closed, in that order.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

/**
 * A class here, whereas the real RewardedVideoAd is an interface obtained from MobileAds.
 */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(final String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(adUnitId);
                if (listener == null) return;
                if (loaded) listener.onRewardedVideoAdLoaded();
                else listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    /**
     * All four callbacks run at once inside show, unlike the real ad, which reports them over time
     * as the video plays and is closed.
     */
    public void show() {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
    }
}
