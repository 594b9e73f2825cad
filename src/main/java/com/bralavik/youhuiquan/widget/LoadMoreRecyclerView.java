/*
 * Extends RecyclerView with a load-more trigger. The owner reports the current page and the page
 * count through setPage and the load state through setLoading. onScrolled checks these before
 * calling the listener.
 */
package com.bralavik.youhuiquan.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that asks its listener for the next page once the last item is shown, while no
 * load is running and page is below totalPage.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener listener;
    private int page;
    /**
     * Starts at 0, as page does, so no load can fire before setPage is first called.
     */
    private int totalPage;
    /**
     * Set here when a load fires; only the owner's setLoading(false) re-enables the trigger.
     */
    private boolean loading;

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setPage(int page, int totalPage) {
        this.page = page;
        this.totalPage = totalPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (listener == null || loading || page >= totalPage) {
            return;
        }
        // The layout manager must be a LinearLayoutManager or a subclass such as
        // GridLayoutManager.
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // findLastVisibleItemPosition gives -1 when nothing is shown, so an empty list never
        // triggers.
        if (last >= 0 && last == getAdapter().getItemCount() - 1) {
            // Set before the callback so that further scroll events do not ask for the same page
            // again.
            loading = true;
            listener.onLoadMore();
        }
    }
}
