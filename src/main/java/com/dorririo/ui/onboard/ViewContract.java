/*
 * Minimal pairing of a presenter that accepts a view with an empty marker view interface.
 */
package com.dorririo.ui.onboard;

public class ViewContract {

  public interface ContractPresenter {
    void attachView(ContractView view);
  }

  public interface ContractView {

  }

}
