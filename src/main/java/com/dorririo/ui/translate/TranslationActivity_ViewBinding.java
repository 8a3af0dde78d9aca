/*
 * Wires a TranslationActivity to its inflated layout. The constructor looks up each widget by
 * resource id and stores it in the activity's fields. For seven of those widgets it also attaches
 * a debounced click listener that forwards to the activity's onViewClicked. It then copies several
 * strings and string arrays out of the view's resources. The binding keeps its own references to
 * every view that got a listener, so unbind can detach those listeners after nulling the activity
 * fields. unbind may run only once; a second call throws.
 */
package com.dorririo.ui.translate;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;
import com.midafen.android.base.view.CustomAppBarLayout;

public class TranslationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private TranslationActivity target;

  /**
   * This field and the other *View fields hold the views that received click listeners, so unbind
   * can remove them. Each optional one stays null when its view was absent from the layout.
   */
  private View btnHomeView;

  private View tvMenuFromLangView;

  private View tvMenuToLangView;

  private View btnSwitchView;

  private View emptyContainerView;

  private View btnAudioView;

  private View translationContainerView;

  public TranslationActivity_ViewBinding(final TranslationActivity target, View view) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is missing from this layout, so
    // these activity fields may be null and must be checked before use.
    target.appBar = Utils.findOptionalViewAsType(view, R.id.appBar, "field 'appBar'", CustomAppBarLayout.class);
    target.collapsingLayout = Utils.findOptionalViewAsType(view, R.id.collapsingLayout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContent = Utils.findOptionalViewAsType(view, R.id.toolbarContent, "field 'toolbarContent'", RelativeLayout.class);
    View view1;
    // Clickable optional views are fetched with findViewById and cast separately. The null result
    // is stored as is, since castView passes null through, and it is also used to skip listener
    // setup.
    view1 = view.findViewById(R.id.btnHome);
    target.btnHome = Utils.castView(view1, R.id.btnHome, "field 'btnHome'", ImageButton.class);
    if (view1 != null) {
      btnHomeView = view1;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All seven
      // clickable views route to the same onViewClicked, which receives the clicked view.
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }
    target.cardView = Utils.findOptionalViewAsType(view, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findOptionalViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvWordCount = Utils.findOptionalViewAsType(view, R.id.tvWordCount, "field 'tvWordCount'", TextView.class);
    View view2;
    view2 = view.findViewById(R.id.tvMenuFromLang);
    target.tvMenuFromLang = Utils.castView(view2, R.id.tvMenuFromLang, "field 'tvMenuFromLang'", TextView.class);
    if (view2 != null) {
      tvMenuFromLangView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }
    View view3;
    view3 = view.findViewById(R.id.tvMenuToLang);
    target.tvMenuToLang = Utils.castView(view3, R.id.tvMenuToLang, "field 'tvMenuToLang'", TextView.class);
    if (view3 != null) {
      tvMenuToLangView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }
    View view4;
    view4 = view.findViewById(R.id.btnSwitch);
    target.btnSwitch = Utils.castView(view4, R.id.btnSwitch, "field 'btnSwitch'", ImageButton.class);
    if (view4 != null) {
      btnSwitchView = view4;
      view4.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }
    target.rvWord = Utils.findOptionalViewAsType(view, R.id.rvWord, "field 'rvWord'", RecyclerView.class);
    View view5;
    view5 = view.findViewById(R.id.emptyContainer);
    target.emptyContainer = Utils.castView(view5, R.id.emptyContainer, "field 'emptyContainer'", RelativeLayout.class);
    if (view5 != null) {
      emptyContainerView = view5;
      view5.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }
    target.tvChoose = Utils.findOptionalViewAsType(view, R.id.tvChoose, "field 'tvChoose'", TextView.class);
    target.ivCategory = Utils.findOptionalViewAsType(view, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    target.tvFromLang = Utils.findOptionalViewAsType(view, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
    // Required lookups throw if the id is missing, so tvFromWord, tvToWord, btnAudio and pbAudio
    // are non-null once construction succeeds.
    target.tvFromWord = Utils.findRequiredViewAsType(view, R.id.tvFromWord, "field 'tvFromWord'", AppCompatTextView.class);
    target.tvToLang = Utils.findOptionalViewAsType(view, R.id.tvToLang, "field 'tvToLang'", TextView.class);
    target.tvToWord = Utils.findRequiredViewAsType(view, R.id.tvToWord, "field 'tvToWord'", AppCompatTextView.class);
    View view6;
    // findRequiredView throws on a missing view, so no null check is needed before setting the
    // listener here, unlike the other clickable views.
    view6 = Utils.findRequiredView(view, R.id.btnAudio, "field 'btnAudio'");
    target.btnAudio = Utils.castView(view6, R.id.btnAudio, "field 'btnAudio'", ImageButton.class);
    btnAudioView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.cbSlow = Utils.findOptionalViewAsType(view, R.id.cbSlow, "field 'cbSlow'", CheckBox.class);
    View view7;
    view7 = view.findViewById(R.id.translationContainer);
    target.translationContainer = Utils.castView(view7, R.id.translationContainer, "field 'translationContainer'", RelativeLayout.class);
    if (view7 != null) {
      translationContainerView = view7;
      view7.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }
    target.progressBar = Utils.findOptionalViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.pbAudio = Utils.findRequiredViewAsType(view, R.id.pbAudio, "field 'pbAudio'", ProgressBar.class);

    // Resource values are read once, at bind time, from the view's context. This class does not
    // refresh these fields afterwards.
    Context context = view.getContext();
    Resources res = context.getResources();
    target.categories = res.getStringArray(R.array.categories);
    target.langs = res.getStringArray(R.array.languages);
    target.chooseWord = res.getString(R.string.choose_word);
    target.fromLangAcronym = res.getString(R.string.fromLangAcronym);
    target.toLangAcronym = res.getString(R.string.toLangAcronym);
    target.firstLocaleString = res.getString(R.string.first_locale);
    target.secondLocaleString = res.getString(R.string.second_locale);
  }

  /**
   * Nulls every widget field on the activity, then removes the click listeners, so neither the
   * activity nor the binding keeps the views. The resource-derived strings and arrays are left in
   * place.
   */
  @Override
  public void unbind() {
    TranslationActivity target = this.target;
    // Fails fast on a second call, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.collapsingLayout = null;
    target.toolbar = null;
    target.toolbarContent = null;
    target.btnHome = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvWordCount = null;
    target.tvMenuFromLang = null;
    target.tvMenuToLang = null;
    target.btnSwitch = null;
    target.rvWord = null;
    target.emptyContainer = null;
    target.tvChoose = null;
    target.ivCategory = null;
    target.tvFromLang = null;
    target.tvFromWord = null;
    target.tvToLang = null;
    target.tvToWord = null;
    target.btnAudio = null;
    target.cbSlow = null;
    target.translationContainer = null;
    target.progressBar = null;
    target.pbAudio = null;

    if (btnHomeView != null) {
      btnHomeView.setOnClickListener(null);
      btnHomeView = null;
    }
    if (tvMenuFromLangView != null) {
      tvMenuFromLangView.setOnClickListener(null);
      tvMenuFromLangView = null;
    }
    if (tvMenuToLangView != null) {
      tvMenuToLangView.setOnClickListener(null);
      tvMenuToLangView = null;
    }
    if (btnSwitchView != null) {
      btnSwitchView.setOnClickListener(null);
      btnSwitchView = null;
    }
    if (emptyContainerView != null) {
      emptyContainerView.setOnClickListener(null);
      emptyContainerView = null;
    }
    // btnAudioView is always set by the constructor, which would have thrown otherwise, so it is
    // cleared without a null check.
    btnAudioView.setOnClickListener(null);
    btnAudioView = null;
    if (translationContainerView != null) {
      translationContainerView.setOnClickListener(null);
      translationContainerView = null;
    }
  }
}
