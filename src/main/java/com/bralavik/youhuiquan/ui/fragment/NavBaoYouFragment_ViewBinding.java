/*
 * Fills NavBaoYouFragment's four bound view fields and attaches the search-icon click handler when
 * constructed, and undoes both in unbind. The constructor needs the inflated layout as its source,
 * because every view is looked up as required there.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;

public class NavBaoYouFragment_ViewBinding<T extends NavBaoYouFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the search icon view so unbind can remove its listener.
   */
  private View view2131624158;

  public NavBaoYouFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.tab_select_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.tab_select_recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.mTitleView = finder.findRequiredViewAsType(source, R.id.tab_title, "field 'mTitleView'", TextView.class);
    target.mNoDataView = finder.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", RelativeLayout.class);
    view2131624158 = finder.findRequiredView(source, R.id.bottom_navigation_item_select_search_icon, "method 'jumpToSearch'");
    // A debouncing listener, so rapid repeated taps do not each call jumpToSearch.
    view2131624158.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSearch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitleView = null;
    target.mNoDataView = null;

    view2131624158.setOnClickListener(null);
    view2131624158 = null;

    this.target = null;
  }
}
