/*
 * First onboarding page: it shows fragment_first_onboard and creates a FirstPresenterImpl, and its
 * setup hooks do nothing, so the page is static. newInstance attaches an empty arguments bundle.
 */
package com.dorririo.ui.onboard.first;

import android.os.Bundle;
import android.view.View;

import com.dorririo.welearn_zh.R;
import com.midafen.android.base.mvp.MvpFragment;

public class FirstOnboardFragment extends
    MvpFragment<FirstContract.FirstPresenter>
    implements FirstContract.FirstView {

  /**
   * Android needs a public no-argument constructor to recreate the fragment after a configuration
   * change or process restart.
   */
  public FirstOnboardFragment() {

    // empty constructor
  }

  public static FirstOnboardFragment newInstance() {
    FirstOnboardFragment fragment = new FirstOnboardFragment();
    Bundle arguments = new Bundle();
    // An empty Bundle makes getArguments return non-null.
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_first_onboard;
  }

  @Override public void bindViews(View view) {

  }

  @Override public FirstContract.FirstPresenter createPresenter() {
    return FirstPresenterImpl.create();
  }

  @Override public void restoreSavedState(Bundle savedInstanceState) {

  }

  @Override public void initViews() {

  }

  @Override public void initListeners() {

  }

  @Override public void initData() {

  }
}
