/*
 * Binds a banner row holder's ad container from its inflated item view, and clears that reference
 * again on unbind.
 */
package com.dorririo.ui.translate;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class TranslationListAdapter$BannerHolder_ViewBinding implements Unbinder {
  private TranslationListAdapter.BannerHolder target;

  public TranslationListAdapter$BannerHolder_ViewBinding(TranslationListAdapter.BannerHolder target,
      View view) {
    this.target = target;

    // Required lookup, so a layout lacking adContainer makes construction throw instead of leaving
    // the field null.
    target.adContainer = Utils.findRequiredViewAsType(view, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TranslationListAdapter.BannerHolder target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
