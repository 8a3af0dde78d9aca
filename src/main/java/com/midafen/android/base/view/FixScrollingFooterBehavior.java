/*
 * Extends the app bar scrolling behavior so that each time the app bar moves, the child's bottom
 * padding is set to the app bar's remaining scroll offset.
 */
package com.midafen.android.base.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getScrollOffset(AppBarLayout appBarLayout) {

        // For example, a scroll range of 200 and a top of -50 give 150, and a top of -200 gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean result = super.onDependentViewChanged(parent, child, dependency);
        int scrollOffset = getScrollOffset(appBarLayout);
        // Padding and relayout happen only when the value differs. The method reports a change if
        // either this step or the parent behavior moved the child.
        boolean isAppBarPositionChanged = scrollOffset != child.getPaddingBottom();
        if (isAppBarPositionChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), scrollOffset);
            child.requestLayout();
        }

        return isAppBarPositionChanged || result;
    }
}
