/*
 * Third onboarding page: ThirdOnboardFragment_ViewBinding binds the lets-go button and routes its
 * click here, and the click is forwarded to a presenter built with Preferences.getInstance(). That
 * presenter does the rest. Every lifecycle hook besides createPresenter is either empty or only
 * calls the superclass.
 */
package com.dorririo.ui.onboard.thirdonboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorririo.app.Preferences;
import com.dorririo.welearn_zh.R;
import com.midafen.android.base.mvp.MvpFragment;

public class ThirdOnboardFragment extends MvpFragment
		implements ThirdOnboardContract.ThirdOnboardView {
	/**
	 * Assigned by ThirdOnboardFragment_ViewBinding and set back to null by its unbind().
	 */
	@BindView(R.id.btnLetsGo)
	ImageButton btnLetsGo;

	public static ThirdOnboardFragment newInstance() {
		ThirdOnboardFragment fragment = new ThirdOnboardFragment();
		Bundle args = new Bundle();

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_third_onboard;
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
	public ThirdOnboardContract.ThirdOnboardPresenter createPresenter() {
		return ThirdOnboardPresenterImpl.create(Preferences.getInstance());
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

	/**
	 * The cast narrows getPresenter() to the contract type that declares onLetsGoClicked; it holds
	 * because createPresenter returns that type.
	 */
	@OnClick(R.id.btnLetsGo)
	public void onViewClicked() {
		((ThirdOnboardContract.ThirdOnboardPresenter) getPresenter()).onLetsGoClicked();
	}
}
