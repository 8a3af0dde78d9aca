package com.midafen.android.base.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Holds a Bundle across activity recreation. MvpActivity finds it by the tag "RetainedFragment".
 */
public class RetainedFragment extends Fragment {

    // data object we want to retain
    private Bundle savedState;

    // this method is only called once for this fragment
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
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
