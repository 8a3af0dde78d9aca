/*
 * Binds SearchActivity to its layout: the constructor looks up each required view by ID, casts it
 * to the field's type and stores it on the activity, wires the switch button and the search view
 * to onViewClicked, and loads the localized strings and language array from the source view's
 * resources. unbind reverses this, clearing the view fields and detaching both click listeners so
 * the views stop referring to the activity. It may run once; a second call throws.
 */
package com.dorririo.ui.search;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept so unbind can remove the click listeners set here.
     */
    private View btnSwitchView;
    private View searchViewView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field if the view is missing or of the
        // wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onViewClicked'");
        target.btnSwitch = Utils.castView(view, R.id.btnSwitch, "field 'btnSwitch'", ImageButton.class);
        btnSwitchView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it just handled, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFromLang = Utils.findRequiredViewAsType(source, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
        target.tvToLang = Utils.findRequiredViewAsType(source, R.id.tvToLang, "field 'tvToLang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onViewClicked'");
        target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", SearchView.class);
        searchViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvWord = Utils.findRequiredViewAsType(source, R.id.rvWord, "field 'rvWord'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);

        // Strings come from the view's context, so they match the locale in effect when binding
        // runs; later locale changes rely on reloadStrings.
        Resources res = source.getContext().getResources();
        target.langs = res.getStringArray(R.array.languages);
        target.fromLang = res.getString(R.string.fromLang);
        target.toLang = res.getString(R.string.toLang);
        target.fromLangAcronym = res.getString(R.string.fromLangAcronym);
        target.toLangAcronym = res.getString(R.string.toLangAcronym);

        target.firstLocaleString = res.getString(R.string.first_locale);
        target.secondLocaleString = res.getString(R.string.second_locale);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnSwitch = null;
        target.tvFromLang = null;
        target.tvToLang = null;
        target.searchView = null;
        target.rvWord = null;
        target.ivEmpty = null;
        target.tvEmpty = null;

        btnSwitchView.setOnClickListener(null);
        btnSwitchView = null;
        searchViewView.setOnClickListener(null);
        searchViewView = null;
    }
}
