package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the bindings for a NavMyFragment. The returned Unbinder clears them again.
 */
public final class NavMyFragment_ViewBinder implements ViewBinder<NavMyFragment> {
  @Override public Unbinder bind(Finder finder, NavMyFragment target, Object source) {
    return new NavMyFragment_ViewBinding<>(target, finder, source);
  }
}
