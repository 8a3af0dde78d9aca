package com.midafen.android.base.mvp;

import android.os.Bundle;
import android.support.v4.a.i;

/**
 * Holds a Bundle across activity recreation. MvpActivity finds it by the tag "RetainedFragment".
 */
public class RetainedFragment extends i {

    // data object we want to retain
    private Bundle savedState;

    // this method is only called once for this fragment
    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // retain this fragment
        d(true);
    }

    /**
     * Null until setSavedState is called.
     */
    public Bundle getSavedState() {
        return savedState;
    }

    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }
}
