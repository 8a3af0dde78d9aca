/*
 * Binds the fragment to its view: it finds the lets-go button, stores it on the fragment and
 * routes its debounced clicks to onViewClicked. unbind() undoes both, and only once.
 */
package com.dorririo.ui.onboard.thirdonboard;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class ThirdOnboardFragment_ViewBinding implements Unbinder {
  private ThirdOnboardFragment target;

  private View viewBtnLetsGo;

  public ThirdOnboardFragment_ViewBinding(final ThirdOnboardFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks the id; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnLetsGo, "field 'btnLetsGo' and method 'onViewClicked'");
    target.btnLetsGo = Utils.castView(view, R.id.btnLetsGo, "field 'btnLetsGo'", ImageButton.class);
    viewBtnLetsGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ThirdOnboardFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLetsGo = null;

    viewBtnLetsGo.setOnClickListener(null);
    viewBtnLetsGo = null;
  }
}
