package com.midafen.android.base.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midafen.android.base.mvp.exception.NoLayoutException;
import com.midafen.android.base.mvp.exception.PresenterNotCreatedException;

/**
 * Fragment counterpart of MvpActivity. It inflates getLayoutId(), binds views with ButterKnife and
 * bindViews, and forwards start, stop and destroy to the presenter.
 */
public abstract class MvpFragment<P extends MvpContract.Presenter> extends Fragment implements MvpContract.View {
    /**
     * Views are bound with {@link #bindViews(View)} before {@link #initViews()}, {@link #initListeners()}
     * and {@link #initData()} run, so the presenter can update the view from them.
     **/

    private P presenter;

    Unbinder unbinder;

    /**
     * Initialize view and UI component in this method
     */
    public abstract void initViews();

    /**
     * Initialize listener of view component eg: onClick, onFocusChange, etc.
     */
    public abstract void initListeners();

    /**
     * Initialize data and variable. Use this method create adapter,
     */
    public abstract void initData();

    /**
     * Return a presenter for current component. We always need a presenter for a View to do our business
     *
     * @return return a presenter instance
     */
    public abstract P createPresenter();

    public P getPresenter(){
        if(presenter == null){
            throw new PresenterNotCreatedException();
        }
        return presenter;
    }

    public abstract void bindViews(View parentView);

    public void restoreSavedState(Bundle inBundle){}

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 is rejected with NoLayoutException instead of being passed to inflate.
        int layoutId = getLayoutId();
        if(getLayoutId() == 0 ){
            throw new NoLayoutException();
        }

        // Passing false means inflate does not attach the view to container itself.
        View parentView = inflater.inflate(layoutId, container, false);

        unbinder = ButterKnife.bind(this, parentView);

        return parentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, so the view callbacks below can rely on
        // getPresenter().
        presenter = createPresenter();
        presenter.attachView(this);
        if(savedInstanceState != null){
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        initViews();
        initListeners();

        getPresenter().onViewReady();

        // initData runs only on a fresh start. On restore, restoreSavedState gets the Bundle
        // instead.
        if(savedInstanceState != null){
            restoreSavedState(savedInstanceState);
        }
        else{
            initData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void restoreState(Bundle inBundle){}

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy reaches the presenter while the view is still attached.
        getPresenter().onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the view-creating override never ran.
        if (unbinder != null) unbinder.unbind();
    }
}
