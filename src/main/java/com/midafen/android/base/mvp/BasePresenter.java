/*
 * Holds the attached view through a weak reference, so the presenter does not by itself keep it
 * alive. The lifecycle hooks are empty defaults for subclasses.
 */
package com.midafen.android.base.mvp;

import com.midafen.android.base.mvp.exception.ViewNotAttachedException;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends MvpContract.View> implements MvpContract.Presenter<V> {

    private WeakReference<V> viewRef;

    public V getView(){
        // Throws only before attachView or after detachView. Once attached, get() may still return
        // null if the view was collected.
        if(viewRef == null){
            throw new ViewNotAttachedException();
        }
        return viewRef.get();
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void detachView() {
        this.viewRef = null;
    }
}
