/*
 * Fills NavHomeFragment's refresh layout and load-more recycler view from the refresh_layout and
 * recycler_view ids, and wires no click handlers. Either lookup throws if its id is missing or has
 * the wrong view type. unbind nulls both fields and the target.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;

public class NavHomeFragment_ViewBinding<T extends NavHomeFragment> implements Unbinder {
    protected T target;

    public NavHomeFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.refreshLayout = null;
        target.recyclerView = null;
        this.target = null;
    }
}
