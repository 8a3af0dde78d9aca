/*
 * Pairs an empty view interface with an empty presenter interface for the second onboarding page.
 */
package com.dorririo.ui.onboard.second;

import com.midafen.android.base.mvp.MvpContract;

public class SecondOnboardContract {
    public interface SecondOnboardView extends MvpContract.View {

    }
    public interface SecondOnboardPresenter extends MvpContract.Presenter<SecondOnboardView>  {

    }
}
