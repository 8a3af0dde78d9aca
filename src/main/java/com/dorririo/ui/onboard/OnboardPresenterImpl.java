/*
 * Onboarding presenter that stores the two language labels and, while started, listens on the
 * event bus for IntroPlaceholder events. On each event it tells the view to navigate to the
 * categories with the stored labels. The subscription is made in onStart and cancelled in onStop,
 * so events posted while the screen is stopped are not received.
 */
package com.dorririo.ui.onboard;

import com.dorririo.service.bus.EventBus;
import com.dorririo.ui.onboard.event.IntroPlaceholder;
import com.midafen.android.base.mvp.BasePresenter;

import rx.Subscription;
import rx.functions.Action1;

public class OnboardPresenterImpl extends
    BasePresenter<OnboardContract.OnboardView>
    implements OnboardContract.OnboardPresenter {

  private Subscription subscription;
  private String english;
  private String chinese;

  public static OnboardContract.OnboardPresenter create() {
    return new OnboardPresenterImpl();
  }

  @Override public void setEnglish(String english) {
    this.english = english;
  }

  @Override public void setChinese(String chinese) {
    this.chinese = chinese;
  }

  @Override public void onStart() {
    super.onStart();
    subscription = EventBus.getInstance()
        .ofType(IntroPlaceholder.class)
        .subscribe(new Action1() {
          public void onIntroPlaceholder(IntroPlaceholder placeholder) {
            // Uses the values given to setEnglish and setChinese; a label is null if its setter
            // was never called.
            getView().navigateToCategories(english, chinese);
          }

          @Override public void call(Object o) {
            // The cast cannot fail, because ofType only lets IntroPlaceholder objects through.
            onIntroPlaceholder((IntroPlaceholder) o);
          }
        });
  }

  @Override public void onStop() {
    super.onStop();
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

}
