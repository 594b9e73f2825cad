/*
 * Bridges ButterKnife's ViewBinder interface to VersionInfoActivity: bind hands target, finder and
 * source to a new VersionInfoActivity_ViewBinding and returns it as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VersionInfoActivity_ViewBinder implements ViewBinder<VersionInfoActivity> {
  @Override public Unbinder bind(Finder finder, VersionInfoActivity target, Object source) {
    return new VersionInfoActivity_ViewBinding<>(target, finder, source);
  }
}
