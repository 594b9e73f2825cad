/*
 * ButterKnife entry point for GoodsListFenleiFragment: bind builds a
 * GoodsListFenleiFragment_ViewBinding that fills the fragment's views and click handler, and
 * returns it as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsListFenleiFragment_ViewBinder implements ViewBinder<GoodsListFenleiFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsListFenleiFragment target, Object source) {
    return new GoodsListFenleiFragment_ViewBinding<>(target, finder, source);
  }
}
