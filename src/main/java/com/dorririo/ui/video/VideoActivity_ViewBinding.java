/*
 * Binds VideoActivity's progress bar, error container and retry button from a root view by id, and
 * routes retry clicks to onViewClicked. unbind clears these fields and the click listener, and can
 * run only once.
 */
package com.dorririo.ui.video;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View btnRetryView;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.errorContainer, "field 'errorContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    // The view is kept so unbind can remove its click listener.
    btnRetryView = view;
    // DebouncingOnClickListener passes one click of a rapid burst to onViewClicked and drops the
    // others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.errorContainer = null;
    target.btnRetry = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
