/*
 * Fills NavChannelHomeFragment's refresh layout, recycler view and no-data view through required
 * lookups when constructed, and clears them in unbind; no click handlers are bound here.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;

public class NavChannelHomeFragment_ViewBinding<T extends NavChannelHomeFragment> implements Unbinder {
  protected T target;

  public NavChannelHomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.mNoDataView = finder.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mNoDataView = null;

    this.target = null;
  }
}
