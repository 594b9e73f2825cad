/*
 * Creates the generated view binding that fills NavChannelHomeFragment's view fields from the
 * given source.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavChannelHomeFragment_ViewBinder
    implements ViewBinder<NavChannelHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, NavChannelHomeFragment target, Object source) {
    return new NavChannelHomeFragment_ViewBinding<>(target, finder, source);
  }
}
