/*
 * Attaches the carousel holder's pager and indicator views when constructed and detaches them on
 * unbind. The held target also records whether this binding is still live.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.CirclePageIndicator;

public class ChannelHomeAdapter$CarouselHolder_ViewBinding<T extends ChannelHomeAdapter.CarouselHolder> implements Unbinder {
  protected T target;

  public ChannelHomeAdapter$CarouselHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view cannot be cast to the
    // requested type.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoScrollViewPager.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.indicator = null;

    this.target = null;
  }
}
