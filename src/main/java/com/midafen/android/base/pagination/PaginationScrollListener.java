package com.midafen.android.base.pagination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    //Holding the [view internal sub view] total count
    private int visibleItemCount;
    //The total number of items in the data set
    private int totalItemCount;
    //Position of the first visible item
    private int firstVisibleItem;

    private LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void onLoadMore(){}

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only downward scrolls, with positive dy, can trigger loading.
        if (dy <= 0) return;

        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        totalItemCount =  layoutManager.getItemCount();
        visibleItemCount = layoutManager.getChildCount();

        // Fires one item before the end. With firstVisibleItem 10, 5 visible and 16 total, 15 >=
        // 15 calls onLoadMore. Nothing debounces this, so it repeats on every scroll event while
        // the condition holds.
        if (visibleItemCount + firstVisibleItem >= totalItemCount - 1)
            onLoadMore();
    }
}
