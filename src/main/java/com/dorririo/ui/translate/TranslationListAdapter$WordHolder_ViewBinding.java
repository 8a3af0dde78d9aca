/*
 * Fills a word row holder's five fields from its inflated view: the row container plus the from/to
 * language and word text views. unbind nulls them and can run only once.
 */
package com.dorririo.ui.translate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class TranslationListAdapter$WordHolder_ViewBinding implements Unbinder {
  private TranslationListAdapter.WordHolder target;

  public TranslationListAdapter$WordHolder_ViewBinding(TranslationListAdapter.WordHolder target,
      View view) {
    this.target = target;

    // All five lookups are required, matching the holder's setters, which call setText and
    // setSelected without null checks. A missing id throws during binding.
    target.itemWord = Utils.findRequiredViewAsType(view, R.id.itemWord, "field 'itemWord'", RelativeLayout.class);
    target.tvFromLang = Utils.findRequiredViewAsType(view, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
    target.tvFromWord = Utils.findRequiredViewAsType(view, R.id.tvFromWord, "field 'tvFromWord'", TextView.class);
    target.tvToLang = Utils.findRequiredViewAsType(view, R.id.tvToLang, "field 'tvToLang'", TextView.class);
    target.tvToWord = Utils.findRequiredViewAsType(view, R.id.tvToWord, "field 'tvToWord'", TextView.class);
  }

  @Override
  public void unbind() {
    TranslationListAdapter.WordHolder target = this.target;
    // Throws if unbind was already called, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWord = null;
    target.tvFromLang = null;
    target.tvFromWord = null;
    target.tvToLang = null;
    target.tvToWord = null;
  }
}
