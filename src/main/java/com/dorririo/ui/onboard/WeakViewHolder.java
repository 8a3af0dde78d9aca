/*
 * Holds the attached view through a WeakReference, so the holder does not keep the view from being
 * garbage collected. Each attachView replaces the previous reference.
 */
package com.dorririo.ui.onboard;

import java.lang.ref.WeakReference;

public class WeakViewHolder implements ViewContract.ContractPresenter {

  private WeakReference<ViewContract.ContractView> viewRef;

  public static ViewContract.ContractPresenter create() {
    return new WeakViewHolder();
  }

  @Override public void attachView(ViewContract.ContractView view) {
    viewRef = new WeakReference(view);
  }

}
