/*
 * Unchecked error thrown when getPresenter finds that no presenter has been created yet.
 */
package com.midafen.android.base.mvp.exception;

public class PresenterNotCreatedException extends RuntimeException {
    public PresenterNotCreatedException() {
        super("Please call createPresenter() before requesting data to the Presenter");
    }
}
