/*
 * Turns the app bar's vertical offset into one of three states and calls the listener only when
 * the state differs from the last one seen. The bar registers itself as its own offset listener in
 * the constructor, so no caller has to wire it up.
 */
package com.midafen.android.base.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * App bar that reports whether it is expanded, collapsed or in between, once per change.
 */
public class CustomAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    public interface OnStateChangeListener {
        void onStateChanged(State state);
    }

    private OnStateChangeListener onStateChangeListener;

    /**
     * Starts null, so the first offset callback always reports a state.
     */
    private State state;

    public CustomAppBarLayout(Context context) {
        this(context, null);
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener(this);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        // Offset 0 is fully open. An offset whose magnitude reaches the total scroll range is
        // collapsed, e.g. -200 with a range of 200. Anything in between is IDLE.
        if (verticalOffset == 0) newState = State.EXPANDED;
        else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) newState = State.COLLAPSED;
        else newState = State.IDLE;

        if (newState != state) {
            state = newState;
            if (onStateChangeListener != null) onStateChangeListener.onStateChanged(newState);
        }
    }
}
