/*
 * Connects a GoodsListFenleiFragment to its layout. The constructor stores four required views in
 * the fragment's fields and routes clicks on the search icon to jumpToSearch. unbind clears those
 * fields, detaches the click listener, and drops the target, so a second unbind throws.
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

public class GoodsListFenleiFragment_ViewBinding<T extends GoodsListFenleiFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  private View searchIconView;

  public GoodsListFenleiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.tab_hot_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.tab_hot_recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.bottom_navigation_item_hot_titlebar, "field 'mTitleBar'", RelativeLayout.class);
    target.mNoDataView = finder.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.bottom_navigation_item_hot_search_icon, "method 'jumpToSearch'");
    searchIconView = view;
    // A DebouncingOnClickListener is used, so clicks on the icon reach jumpToSearch through
    // doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSearch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitleBar = null;
    target.mNoDataView = null;

    // Removing the listener stops later clicks from calling into a fragment whose views have been
    // released.
    searchIconView.setOnClickListener(null);
    searchIconView = null;

    this.target = null;
  }
}
