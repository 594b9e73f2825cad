/*
 * Creates the generated view binding for NavFenLeiFragment from the given finder, fragment and
 * source.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavFenLeiFragment_ViewBinder implements ViewBinder<NavFenLeiFragment> {
  @Override public Unbinder bind(Finder finder, NavFenLeiFragment target, Object source) {
    return new NavFenLeiFragment_ViewBinding<>(target, finder, source);
  }
}
