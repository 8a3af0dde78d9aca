/*
 * Onboarding MVP contract: the presenter receives two language labels, and the view is told to
 * open the categories with them.
 */
package com.dorririo.ui.onboard;

import com.midafen.android.base.mvp.MvpContract;

public class OnboardContract {

  public interface OnboardPresenter extends MvpContract.Presenter<OnboardView> {

    void setEnglish(String english);

    void setChinese(String chinese);
  }

  public interface OnboardView extends MvpContract.View {
    void navigateToCategories(String english, String chinese);
  }

}
