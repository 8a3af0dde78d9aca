/*
 * Presenter for the first onboarding page with no behaviour beyond BasePresenter; create returns a
 * new instance on each call.
 */
package com.dorririo.ui.onboard.first;

import com.midafen.android.base.mvp.BasePresenter;

public class FirstPresenterImpl extends
    BasePresenter<FirstContract.FirstView>
    implements FirstContract.FirstPresenter {

  public static FirstContract.FirstPresenter create() {
    return new FirstPresenterImpl();
  }
}
