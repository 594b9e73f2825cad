/*
 * Fills a DetailActivity's view fields from the given source when constructed, and nulls them
 * again on unbind. The binding keeps its target so unbind knows which activity to clear. It is
 * single use: after unbind the target is null, and a second unbind throws.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.CirclePageIndicator;
import com.bralavik.youhuiquan.widget.GradientScrollView;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  protected T target;

  public DetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired call fails if the id is absent from the source, and the quoted field name
    // goes into that failure message; the AsType variants also cast the view to the given class.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // statusBar is bound as a plain View, so no cast is applied.
    target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", GradientScrollView.class);
    target.autoViewPager = finder.findRequiredViewAsType(source, R.id.auto_view_pager, "field 'autoViewPager'", AutoScrollViewPager.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Stops a second unbind, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.statusBar = null;
    target.scrollView = null;
    target.autoViewPager = null;
    target.indicator = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
