/*
 * ButterKnife entry point for GoodsDescFragment: bind builds a GoodsDescFragment_ViewBinding for
 * the target and returns it as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDescFragment_ViewBinder implements ViewBinder<GoodsDescFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsDescFragment target, Object source) {
    return new GoodsDescFragment_ViewBinding<>(target, finder, source);
  }
}
