/*
 * Looks up the footer row's Lottie animation view from the item view and stores it in the holder,
 * then drops that reference on unbind.
 */
package com.dorririo.ui.translate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dorririo.welearn_zh.R;

public class TranslationListAdapter$FooterHolder_ViewBinding implements Unbinder {
  private TranslationListAdapter.FooterHolder target;

  public TranslationListAdapter$FooterHolder_ViewBinding(TranslationListAdapter.FooterHolder target,
      View view) {
    this.target = target;

    // Required lookup. The holder's showLoadingAnimation uses animationView without a null check,
    // so a missing view fails here at bind time.
    target.animationView = Utils.findRequiredViewAsType(view, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    TranslationListAdapter.FooterHolder target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
  }
}
