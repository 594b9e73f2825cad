/*
 * Fills NavHelpFragment's refresh layout, recycler view and empty-state view from the inflated
 * source. Clicks on the search icon go to jumpToSearch through a debouncing listener. Each
 * findRequired call throws when its id is missing or the view has the wrong type, so the layout
 * must contain all four ids. unbind nulls the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;

public class NavHelpFragment_ViewBinding<T extends NavHelpFragment> implements Unbinder {
    protected T target;
    private View jumpToSearchView;

    public NavHelpFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.tab_select_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.tab_select_recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
        target.mNoDataView = finder.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", RelativeLayout.class);
        // The click view is kept in a field only so unbind can later clear its listener.
        jumpToSearchView = finder.findRequiredView(source, R.id.bottom_navigation_item_select_search_icon, "method 'jumpToSearch'");
        jumpToSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToSearch();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.refreshLayout = null;
        target.recyclerView = null;
        target.mNoDataView = null;
        // Clearing the listener releases the anonymous class and, with it, its reference to the
        // fragment.
        jumpToSearchView.setOnClickListener(null);
        jumpToSearchView= null;
        this.target = null;
    }
}
