/*
 * Creates a NavWeFragment_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavWeFragment_ViewBinder implements ViewBinder<NavWeFragment> {
  @Override
  public Unbinder bind(Finder finder, NavWeFragment target, Object source) {
    return new NavWeFragment_ViewBinding<>(target, finder, source);
  }
}
