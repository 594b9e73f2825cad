/*
 * Implements ButterKnife's ViewBinder for NavUserAdapter.SettingHolder: bind wraps target, finder
 * and source in a new SettingHolder_ViewBinding and returns it as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavUserAdapter$SettingHolder_ViewBinder implements ViewBinder<NavUserAdapter.SettingHolder> {
  @Override public Unbinder bind(Finder finder, NavUserAdapter.SettingHolder target,
      Object source) {
    return new NavUserAdapter$SettingHolder_ViewBinding<>(target, finder, source);
  }
}
