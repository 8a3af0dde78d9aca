/*
 * Contract for the third onboarding page, whose presenter handles one action: the lets-go button
 * press.
 */
package com.dorririo.ui.onboard.thirdonboard;

import com.midafen.android.base.mvp.MvpContract;

public class ThirdOnboardContract {
	public interface ThirdOnboardView extends MvpContract.View {
	}

	public interface ThirdOnboardPresenter extends MvpContract.Presenter<ThirdOnboardView> {
		void onLetsGoClicked();
	}
}
