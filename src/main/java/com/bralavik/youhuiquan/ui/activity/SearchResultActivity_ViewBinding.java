/*
 * Connects SearchResultActivity's annotated fields to the views with matching ids and attaches its
 * back handler; unbind undoes it. The constructor sets each field through Finder, whose
 * description text names the field in the error if a view is missing or of the wrong type. unbind
 * nulls the same fields and detaches the click listener. It then clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.GoodsListOrderByView;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backIconView;

  public SearchResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.search_result_recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.search_result_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.searchNoticeView = finder.findRequiredViewAsType(source, R.id.search_result_layout_notice, "field 'searchNoticeView'", LinearLayout.class);
    target.mOrderView = finder.findRequiredViewAsType(source, R.id.search_result_order_by_view, "field 'mOrderView'", GoodsListOrderByView.class);
    target.mNoDataView = finder.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", RelativeLayout.class);
    target.mTipsView = finder.findRequiredViewAsType(source, R.id.search_tips_word, "field 'mTipsView'", TextView.class);
    target.mTipsLLView = finder.findRequiredViewAsType(source, R.id.search_tips_ll, "field 'mTipsLLView'", LinearLayout.class);
    backIconView = finder.findRequiredView(source, R.id.search_result_back_icon, "method 'back'");
    // The debouncing listener filters rapid repeat clicks before calling back(), which finishes
    // the activity.
    backIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchNoticeView = null;
    target.mOrderView = null;
    target.mNoDataView = null;
    target.mTipsView = null;
    target.mTipsLLView = null;

    backIconView.setOnClickListener(null);
    backIconView = null;

    this.target = null;
  }
}
