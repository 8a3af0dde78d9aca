/*
 * Assigns a category cell's icon and name views to its holder's fields, failing if the item layout
 * lacks either id, and clears both in unbind, which throws if called a second time.
 */
package com.dorririo.ui.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;

public class CategoryListAdapter$CategoryHolder_ViewBinding implements Unbinder {
    private CategoryListAdapter.CategoryHolder target;

    /**
     * Runs from the holder's constructor through ButterKnife.bind, with the inflated item view as
     * source.
     */
    public CategoryListAdapter$CategoryHolder_ViewBinding(CategoryListAdapter.CategoryHolder target,
                                                          View source) {
        this.target = target;

        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryListAdapter.CategoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCategory = null;
        target.tvCategory = null;
    }
}
