/*
 * Stand-in for Google Mobile Ads' AdListener (an ad service, not had here).
 */
package com.google.android.gms.ads;

/**
 * There are only two callbacks here, unlike the real class, which also has onAdOpened, onAdClosed
 * and onAdLeftApplication.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
