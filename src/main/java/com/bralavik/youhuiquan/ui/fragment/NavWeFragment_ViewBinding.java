/*
 * Looks up NavWeFragment's views in the source through the Finder, assigns them to the fragment's
 * fields, and wires the back view and the search icon to back() and jumpToSearch() through
 * debouncing listeners. Both clickable views are kept so that unbind can detach their listeners;
 * unbind then sets every bound field to null.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;

public class NavWeFragment_ViewBinding<T extends NavWeFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  private View view2131624198;

  private View view2131624080;

  public NavWeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has the wrong type, and names the
    // field in the message.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.tab_hot_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.tab_hot_recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.mTitleView = finder.findRequiredViewAsType(source, R.id.hot_title_view, "field 'mTitleView'", TextView.class);
    // The back view is both a bound field and a click target, so it is found once and then cast.
    view = finder.findRequiredView(source, R.id.hot_titlebar_back_view, "field 'mBackView' and method 'back'");
    target.mBackView = finder.castView(view, R.id.hot_titlebar_back_view, "field 'mBackView'", ImageView.class);
    view2131624198 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls back()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mNoDataView = finder.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.bottom_navigation_item_hot_search_icon, "method 'jumpToSearch'");
    view2131624080 = view;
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
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitleView = null;
    target.mBackView = null;
    target.mNoDataView = null;

    // The listeners are removed so the views stop calling into the fragment.
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
    view2131624080.setOnClickListener(null);
    view2131624080 = null;

    this.target = null;
  }
}
