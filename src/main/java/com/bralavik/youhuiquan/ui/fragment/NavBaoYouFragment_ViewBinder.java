/*
 * Creates the generated view binding for NavBaoYouFragment, passing it the finder, the fragment
 * and the view source.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavBaoYouFragment_ViewBinder implements ViewBinder<NavBaoYouFragment> {
  @Override public Unbinder bind(Finder finder, NavBaoYouFragment target, Object source) {
    return new NavBaoYouFragment_ViewBinding<>(target, finder, source);
  }
}
