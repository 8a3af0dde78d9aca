/*
 * Empty presenter and view interfaces for the first onboarding page, tied to the MVP base
 * contracts.
 */
package com.dorririo.ui.onboard.first;

import com.midafen.android.base.mvp.MvpContract;

public class FirstContract {

  public interface FirstPresenter extends MvpContract.Presenter<FirstView> {

  }

  public interface FirstView extends MvpContract.View {

  }

}
