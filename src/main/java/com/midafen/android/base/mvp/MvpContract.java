/*
 * A marker View interface plus a Presenter typed on it, with attach, detach and lifecycle
 * callbacks.
 */
package com.midafen.android.base.mvp;

public interface MvpContract {
    interface View{}

    interface Presenter<V extends View>{
        void onViewReady();

        void attachView(V view);

        void onStart();

        void onStop();

        void onDestroy();

        void detachView();
    }
}
