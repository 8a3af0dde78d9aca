/*
 * Handles the lets-go press at the end of onboarding. It clears the first-enter flag in
 * Preferences and posts an IntroPlaceholder event on the app's bus for other listeners.
 */
package com.dorririo.ui.onboard.thirdonboard;

import com.dorririo.app.Preferences;
import com.dorririo.service.bus.EventBus;
import com.dorririo.ui.onboard.event.IntroPlaceholder;
import com.midafen.android.base.mvp.BasePresenter;

public class ThirdOnboardPresenterImpl extends BasePresenter<ThirdOnboardContract.ThirdOnboardView>
	implements ThirdOnboardContract.ThirdOnboardPresenter {

	private Preferences prefs;

	public ThirdOnboardPresenterImpl(Preferences prefs) {
		this.prefs = prefs;
	}

	public static ThirdOnboardContract.ThirdOnboardPresenter create(Preferences prefs) {

		return new ThirdOnboardPresenterImpl(prefs);
	}

	@Override
	public void onLetsGoClicked() {
		// The flag is stored before the event goes out.
		prefs.setFirstEnter(false);
		EventBus.getInstance().post(new IntroPlaceholder());
	}
}
