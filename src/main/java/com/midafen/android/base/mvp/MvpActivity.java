package com.midafen.android.base.mvp;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.midafen.android.base.mvp.exception.NoLayoutException;
import com.midafen.android.base.mvp.exception.PresenterNotCreatedException;

/**
 * Base activity that creates a fresh presenter in each onCreate and drives it through the activity
 * lifecycle. Subclasses supply the layout, the presenter and the init steps. Only the Bundle kept
 * in RetainedFragment outlives a recreation.
 */
public abstract class MvpActivity<P extends MvpContract.Presenter>
        extends AppCompatActivity
        implements MvpContract.View {

    private RetainedFragment retainedFragment;
    private P presenter;

    /**
     * Looks the fragment up by tag first, so a recreated activity reuses the instance already
     * added instead of adding a second one.
     */
    private void initRetainedFragment(){
        FragmentManager fm = getSupportFragmentManager();
        retainedFragment = (RetainedFragment) fm.findFragmentByTag("RetainedFragment");

        // create the fragment the first time
        if (retainedFragment == null) {
            // add the fragment
            retainedFragment = new RetainedFragment();
            fm.beginTransaction().add(retainedFragment, "RetainedFragment").commit();
        }
    }

    /**
     * Method is called when we start the activity the first time. We can use this method to show
     * for example a welcome text for our user.
     */
    public abstract void onFirstCreate();

    /**
     * Get layout view of particular Activity
     */
    public abstract int getLayoutId();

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
     @return return a presenter instance
     */
    public abstract P createPresenter();

    /**
     * Throws until onCreate has run createPresenter(), so subclasses must not call it from
     * constructors or field initializers.
     */
    public P getPresenter(){
        if(presenter == null){
            throw new PresenterNotCreatedException();
        }
        return presenter;
    }

    protected void saveStateToFragment(Bundle outBundle){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            retainedFragment.setSavedState(outBundle);
        }
    }

    protected void restoreState(Bundle inBundle){}

    public void restoreSavedState(Bundle inBundle){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached before the layout and init steps, so initViews, initListeners
        // and initData may already use getPresenter().
        presenter = createPresenter();
        presenter.attachView(this);

        int layoutId = getLayoutId();
        if(getLayoutId() == 0 ){
            throw new NoLayoutException();
        }
        // bind view
        setContentView(layoutId);
        ButterKnife.bind(this);
        initViews();
        // The retained fragment must exist before any save or restore callback reads it, since on
        // API 24 and above those use it without a null check.
        initRetainedFragment();
        initListeners();
        initData();

        // Runs after all init steps, so the presenter sees a fully bound view.
        getPresenter().onViewReady();

        // A null Bundle means a fresh start, not a recreation.
        if(savedInstanceState == null){
            onFirstCreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter gets onDestroy while still attached, and only then loses its view.
        getPresenter().onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removed only when the activity is really finishing. Otherwise it stays, so the next
        // instance finds it by tag.
        if(isFinishing()){
            getSupportFragmentManager().beginTransaction().remove(retainedFragment).commit();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        restoreSavedState(savedInstanceState);

        /* Back compatibility
           For API 24 and above, use the RetainedFragment for managing state
           For below API 24, use the default lifecycle methods
        */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // If the savedState is not null, use it for restoring the state
            if (retainedFragment.getSavedState() != null) restoreState(retainedFragment.getSavedState());
        } else {
            // Running on the version below API 24
            restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        /* Back compatibility
           For API 24 and above, use the RetainedFragment for managing state
           For below API 24, use the default lifecycle methods
        */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){ // New bundle for storing the state
            saveStateToFragment(new Bundle());
        } else {
            saveStateToFragment(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onStop();
    }
}
