/*
 * Unchecked error thrown by getView when no view reference is attached.
 */
package com.midafen.android.base.mvp.exception;

public class ViewNotAttachedException extends RuntimeException {
    public ViewNotAttachedException() {
        super("Please call Presenter.attachView(MvpBaseView) before requesting data to the View");
    }
}
