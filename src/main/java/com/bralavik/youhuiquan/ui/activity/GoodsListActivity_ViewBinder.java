/*
 * ButterKnife entry point that binds a GoodsListActivity by building a
 * GoodsListActivity_ViewBinding, which finds its views, wires clicks and later clears them.
 */
package com.bralavik.youhuiquan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsListActivity_ViewBinder implements ViewBinder<GoodsListActivity> {
  @Override public Unbinder bind(Finder finder, GoodsListActivity target, Object source) {
    return new GoodsListActivity_ViewBinding<>(target, finder, source);
  }
}
