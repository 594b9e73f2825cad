/*
 * Binds GoodsListActivity's three view fields and routes clicks on the back and search views to
 * back() and jumpToSearch(). The clicked views are kept so unbind can detach their listeners.
 * Unbind clears fields, listeners and target, and may run only once.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131624078;

  private View view2131624080;

  protected T target;

  public GoodsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTitleView = finder.findRequiredViewAsType(source, R.id.channel_fenlei_title_view, "field 'mTitleView'", TextView.class);
    target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view2131624078 = finder.findRequiredView(source, R.id.channel_fenlei_titlebar_back_view, "method 'back'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call back() twice.
    view2131624078.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can reach it.
        target.back();
      }
    });
    view2131624080 = finder.findRequiredView(source, R.id.bottom_navigation_item_hot_search_icon, "method 'jumpToSearch'");
    view2131624080.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpToSearch();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Clearing the listeners stops the views from holding the activity through them after unbind.
    view2131624078.setOnClickListener(null);
    view2131624078 = null;
    view2131624080.setOnClickListener(null);
    view2131624080 = null;

    this.target = null;
  }
}
