/*
 * Shows the second onboarding page from a fixed layout and ties it to a presenter with no
 * behaviour of its own. getLayoutId and createPresenter supply the only page-specific values.
 * Every other hook here is either empty or only calls the superclass.
 */
package com.dorririo.ui.onboard.second;

import android.os.Bundle;
import android.view.View;

import com.dorririo.welearn_zh.R;
import com.midafen.android.base.mvp.MvpFragment;

public class SecondOnboardFragment extends MvpFragment
        implements SecondOnboardContract.SecondOnboardView {

    /**
     * Stays public and argument-free so the system can recreate the fragment; code elsewhere
     * should create it through newInstance.
     */
    public SecondOnboardFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the page with an empty Bundle passed to setArguments(); nothing is put into it.
     */
    public static SecondOnboardFragment newInstance() {
        SecondOnboardFragment fragment = new SecondOnboardFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_second_onboard;
    }

    @Override
    public void bindViews(View parentView) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public SecondOnboardContract.SecondOnboardPresenter createPresenter() {
        // Each call builds a new presenter through the static factory rather than sharing one.
        return SecondOnboardPresenterImpl.create();
    }

    @Override
    public void restoreSavedState(Bundle savedState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }
}
