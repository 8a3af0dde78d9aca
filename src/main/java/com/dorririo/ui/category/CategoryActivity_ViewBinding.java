/*
 * Connects CategoryActivity's fields to its layout and resources. The constructor looks up each
 * view by id in the source view, casts it to the field's type and assigns it to the activity,
 * failing if a required view is absent. It wires the switch, phrase, remove-ad and search views to
 * the activity's single onViewClicked handler. It then fills the activity's string fields from the
 * resources of the source view's context. unbind nulls the view fields and detaches the four click
 * listeners, and it can run only once.
 */
package com.dorririo.ui.category;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;
import com.google.android.gms.ads.NativeExpressAdView;

public class CategoryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private CategoryActivity target;

    /**
     * The four clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View btnSwitchView;
    private View layoutPhraseView;
    private View btnRemoveAdView;
    private View btnSearchView;

    public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
        this.target = target;

        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvFromLang = Utils.findRequiredViewAsType(source, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
        target.tvToLang = Utils.findRequiredViewAsType(source, R.id.tvToLang, "field 'tvToLang'", TextView.class);
        View view;
        // The view is looked up once and serves both the field and the click listener; the
        // description names both uses so a missing view gives a clear error.
        view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onViewClicked'");
        target.btnSwitch = Utils.castView(view, R.id.btnSwitch, "field 'btnSwitch'", ImageButton.class);
        btnSwitchView = view;
        // All four listeners forward the clicked view to onViewClicked, which tells them apart by
        // id; ButterKnife's debouncing base class filters out rapid repeated clicks before doClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutPhrase, "field 'layoutPhrase' and method 'onViewClicked'");
        target.layoutPhrase = Utils.castView(view, R.id.layoutPhrase, "field 'layoutPhrase'", LinearLayout.class);
        layoutPhraseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPhrase = Utils.findRequiredViewAsType(source, R.id.tvPhrase, "field 'tvPhrase'", TextView.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", NativeExpressAdView.class);
        view = Utils.findRequiredView(source, R.id.btnRemoveAd, "field 'btnRemoveAd' and method 'onViewClicked'");
        target.btnRemoveAd = Utils.castView(view, R.id.btnRemoveAd, "field 'btnRemoveAd'", ImageButton.class);
        btnRemoveAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", LinearLayout.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btnCloudVision = Utils.findRequiredViewAsType(source, R.id.btnCloudVision, "field 'btnCloudVision'", LinearLayout.class);
        // The resources come from the source view's context, so these strings match the locale in
        // effect at bind time; reloadLocale overwrites them later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.categories = res.getStringArray(R.array.categories);
        target.phrases = res.getString(R.string.phrases);
        target.fromLangAcronym = res.getString(R.string.fromLangAcronym);
        target.toLangAcronym = res.getString(R.string.toLangAcronym);
        target.fromLang = res.getString(R.string.fromLang);
        target.toLang = res.getString(R.string.toLang);
        target.firstLocaleString = res.getString(R.string.first_locale);
        target.secondLocaleString = res.getString(R.string.second_locale);
    }

    @Override
    public void unbind() {
        CategoryActivity target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared here; the string fields read from resources keep their
        // values.
        target.layoutParent = null;
        target.toolbar = null;
        target.tvFromLang = null;
        target.tvToLang = null;
        target.btnSwitch = null;
        target.tvCategory = null;
        target.layoutPhrase = null;
        target.tvPhrase = null;
        target.rvCategory = null;
        target.adView = null;
        target.btnRemoveAd = null;
        target.adContainer = null;
        target.btnSearch = null;
        target.btnCloudVision = null;

        // The listeners are removed so the views no longer call back into the activity.
        btnSwitchView.setOnClickListener(null);
        btnSwitchView = null;
        layoutPhraseView.setOnClickListener(null);
        layoutPhraseView = null;
        btnRemoveAdView.setOnClickListener(null);
        btnRemoveAdView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
