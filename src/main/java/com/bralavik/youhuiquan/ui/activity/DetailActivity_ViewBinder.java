/*
 * ButterKnife entry point that binds a DetailActivity by building a DetailActivity_ViewBinding,
 * which finds the views and later clears them.
 */
package com.bralavik.youhuiquan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailActivity_ViewBinder implements ViewBinder<DetailActivity> {
  @Override public Unbinder bind(Finder finder, DetailActivity target, Object source) {
    return new DetailActivity_ViewBinding<>(target, finder, source);
  }
}
