/*
 * Event with no data; receiving it makes a started OnboardPresenterImpl open the categories.
 */
package com.dorririo.ui.onboard.event;

public class IntroPlaceholder {

  public IntroPlaceholder() {

  }
}
