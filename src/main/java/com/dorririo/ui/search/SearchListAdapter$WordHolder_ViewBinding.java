/*
 * Binds a search row holder to its layout by finding the required tvWord view; unbind clears it
 * and refuses to run twice.
 */
package com.dorririo.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class SearchListAdapter$WordHolder_ViewBinding implements Unbinder {
    private SearchListAdapter.WordHolder target;

    public SearchListAdapter$WordHolder_ViewBinding(SearchListAdapter.WordHolder target, View source) {
        this.target = target;

        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchListAdapter.WordHolder target = this.target;
        // Nulling target first is what makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWord = null;
    }
}
