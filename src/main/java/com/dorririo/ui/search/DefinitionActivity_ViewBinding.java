/*
 * Binds DefinitionActivity to its view. The constructor looks up each required view in source and
 * stores it on the activity. It gives the five clickable views debounced listeners that all call
 * onViewClicked with the clicked view, then reads the language and locale strings from resources.
 * unbind() nulls every bound view field and detaches the five listeners, and it may run only once.
 * Resource fields are left as they are.
 */
package com.dorririo.ui.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class DefinitionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); a null value marks the bindings as released.
   */
  private DefinitionActivity target;

  /**
   * The five clickable views are kept here so unbind() can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewBtnHome;

  private View viewBtnSwitch;

  private View viewBtnAudio;

  private View viewTranslationContainer;

  private View viewBtnSearch;

  public DefinitionActivity_ViewBinding(final DefinitionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id; castView then
    // checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btnHome, "field 'btnHome'", ImageButton.class);
    viewBtnHome = view;
    // Drops further clicks on any debounced view until a re-enable step posted to the main thread
    // has run; p0 is the clicked view, which onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onViewClicked'");
    target.btnSwitch = Utils.castView(view, R.id.btnSwitch, "field 'btnSwitch'", ImageButton.class);
    viewBtnSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one step and need no stored
    // reference.
    target.tvMenuToLang = Utils.findRequiredViewAsType(source, R.id.tvMenuToLang, "field 'tvMenuToLang'", TextView.class);
    target.tvMenuFromLang = Utils.findRequiredViewAsType(source, R.id.tvMenuFromLang, "field 'tvMenuFromLang'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pbAudio = Utils.findRequiredViewAsType(source, R.id.pbAudio, "field 'pbAudio'", ProgressBar.class);
    target.tvFromLang = Utils.findRequiredViewAsType(source, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
    target.tvFromWord = Utils.findRequiredViewAsType(source, R.id.tvFromWord, "field 'tvFromWord'", AppCompatTextView.class);
    target.tvToLang = Utils.findRequiredViewAsType(source, R.id.tvToLang, "field 'tvToLang'", TextView.class);
    target.tvToWord = Utils.findRequiredViewAsType(source, R.id.tvToWord, "field 'tvToWord'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnAudio, "field 'btnAudio' and method 'onViewClicked'");
    target.btnAudio = Utils.castView(view, R.id.btnAudio, "field 'btnAudio'", ImageButton.class);
    viewBtnAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is bound here; the checked-change listener is attached by the activity's
    // onFirstCreate and is not removed by unbind().
    target.cbSlow = Utils.findRequiredViewAsType(source, R.id.cbSlow, "field 'cbSlow'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.translationContainer, "field 'translationContainer' and method 'onViewClicked'");
    target.translationContainer = Utils.castView(view, R.id.translationContainer, "field 'translationContainer'", RelativeLayout.class);
    viewTranslationContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", LinearLayout.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resource strings are resolved once here from the source's context, so they reflect that
    // context's configuration at bind time. reloadStrings() re-reads four of them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.langs = res.getStringArray(R.array.languages);
    target.fromLang = res.getString(R.string.fromLang);
    target.toLang = res.getString(R.string.toLang);
    target.fromLangAcronym = res.getString(R.string.fromLangAcronym);
    target.toLangAcronym = res.getString(R.string.toLangAcronym);
    // These two feed toggleLocale and are never read again.
    target.firstLocaleString = res.getString(R.string.first_locale);
    target.secondLocaleString = res.getString(R.string.second_locale);
  }

  @Override
  public void unbind() {
    DefinitionActivity target = this.target;
    // Throws on a second call, since the first call sets target to null before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view field, which leaves the activity's views unusable until a new binding.
    target.btnHome = null;
    target.btnSwitch = null;
    target.tvMenuToLang = null;
    target.tvMenuFromLang = null;
    target.toolbar = null;
    target.pbAudio = null;
    target.tvFromLang = null;
    target.tvFromWord = null;
    target.tvToLang = null;
    target.tvToWord = null;
    target.btnAudio = null;
    target.cbSlow = null;
    target.translationContainer = null;
    target.btnSearch = null;

    // Listeners are removed through the saved views, not the activity's fields, which are already
    // null at this point.
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
    viewBtnSwitch.setOnClickListener(null);
    viewBtnSwitch = null;
    viewBtnAudio.setOnClickListener(null);
    viewBtnAudio = null;
    viewTranslationContainer.setOnClickListener(null);
    viewTranslationContainer = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
