/*
 * Stand-in for Google Mobile Ads' NativeExpressAdView (an ad service, not had here); see
 * BaseAdView.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class NativeExpressAdView extends BaseAdView {
    /**
     * There is only the layout constructor here, unlike the real view, which also takes a Context
     * alone.
     */
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
