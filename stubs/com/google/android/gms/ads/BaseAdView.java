/*
 * Stand-in for Google Mobile Ads' banner views (an ad service, not had here): a plain placeholder
 * that reads "Ad". loadAd reports onAdLoaded on the main thread, or onAdFailedToLoad when no ad
 * unit id was set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, unlike the real banner views, which are ViewGroups holding the loaded ad.
 */
public abstract class BaseAdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.parseColor("#FFE082"));
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) return;
                if (TextUtils.isEmpty(adUnitId)) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                else adListener.onAdLoaded();
            }
        });
    }

    /**
     * Empty, unlike the real view, which pauses the ad's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        adListener = null;
    }
}
