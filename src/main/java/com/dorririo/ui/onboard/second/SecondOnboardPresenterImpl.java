/*
 * Presenter for the second onboarding page; it adds nothing to the base presenter, and create()
 * returns a new instance on each call.
 */
package com.dorririo.ui.onboard.second;

import com.midafen.android.base.mvp.BasePresenter;

public class SecondOnboardPresenterImpl extends BasePresenter<SecondOnboardContract.SecondOnboardView>
	implements SecondOnboardContract.SecondOnboardPresenter {

	public static SecondOnboardContract.SecondOnboardPresenter create() {

		return new SecondOnboardPresenterImpl();
	}


}
