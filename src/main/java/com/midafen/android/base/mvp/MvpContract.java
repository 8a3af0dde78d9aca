package com.midafen.android.base.mvp;

public interface MvpContract {
    interface View2{}

    /**
     * MvpActivity calls these in the order attachView, onViewReady, onStart/onStop, onDestroy,
     * detachView.
     */
    interface Presenter<V extends View2>{
        void onViewReady();

        void attachView(V view);

        void onStart();

        void onStop();

        void onDestroy();

        void detachView();
    }
}
