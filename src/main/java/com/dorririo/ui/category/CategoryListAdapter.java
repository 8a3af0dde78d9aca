/*
 * Feeds an array of category names to a grid, one cell per name except the last. Each cell is
 * inflated from the item layout, bound to its icon and text views, and given a click handler that
 * reports the cell's layout position to the registered listener. bindCategory takes the icon from
 * a fixed position table and the name from the array at the same position, so icons and names must
 * follow the same order.
 */
package com.dorririo.ui.category;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorririo.welearn_zh.R;

import timber.log.Timber;

public class CategoryListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and set through setCategories; callers must notify the adapter after
     * replacing it.
     */
    private String[] categories;
    private CategoryClickListener clickListener;

    public interface CategoryClickListener {
        public void onCategoryClick(int id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        /**
         * The last entry of the categories array is not shown in the grid.
         */
        return categories == null ? 0 : categories.length - 1;
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the default, which reports no stable ids.
        return super.getItemId(position);
    }

    class CategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCategory)
        ImageView ivCategory;
        @BindView(R.id.tvCategory)
        TextView tvCategory;

        public CategoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than when the holder is created,
                    // so a recycled holder reports the cell it currently shows; clicks are ignored
                    // while no listener is set.
                    if (clickListener != null) {
                        clickListener.onCategoryClick(CategoryHolder.this.getLayoutPosition());
                    }
                }

            });

        }

        public void setCategoryName(String category) {
            this.tvCategory.setText(category);
        }

        public void setCategoryIcon(int iconId) {
            this.ivCategory.setImageResource(iconId);
        }
    }

    public void bindCategory(CategoryHolder holder, int position) {
        /**
         * Maps each category position to its icon.
         */
        int iconId = 0;

        Timber.d("position " + position);
        // Positions outside 0 to 12 keep iconId 0; position 5, for example, gets the food icon.
        switch (position) {
            case 0:
                iconId = R.drawable.cat_occupation;
                break;
            case 1:
                iconId = R.drawable.cat_numbers;
                break;
            case 2:
                iconId = R.drawable.cat_dat_time;
                break;
            case 3:
                iconId = R.drawable.cat_home;
                break;
            case 4:
                iconId = R.drawable.cat_colour;
                break;
            case 5:
                iconId = R.drawable.cat_food;
                break;
            case 6:
                iconId = R.drawable.cat_tools;
                break;
            case 7:
                iconId = R.drawable.cat_medical;
                break;
            case 8:
                iconId = R.drawable.cat_fam;
                break;
            case 9:
                iconId = R.drawable.cat_body;
                break;
            case 10:
                iconId = R.drawable.cat_clothes;
                break;
            case 11:
                iconId = R.drawable.cat_transport;
                break;
            case 12:
                iconId = R.drawable.cat_common;
                break;
        }

        holder.setCategoryIcon(iconId);
        // The name comes from categories at the same position, so position must be below the
        // array's length.
        holder.setCategoryName(categories[position]);
    }

    public void setOnCategoryClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public CategoryHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the holder's view itself; the parent is
        // still passed so the item's layout parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        return new CategoryHolder(view);
    }

}
