/*
 * Implements ButterKnife's ViewBinder for FenLeiAdapter.FenLeiHolder: bind builds a
 * FenLeiAdapter$FenLeiHolder_ViewBinding from its arguments and returns it as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FenLeiAdapter$FenLeiHolder_ViewBinder implements ViewBinder<FenLeiAdapter.FenLeiHolder> {
  @Override public Unbinder bind(Finder finder, FenLeiAdapter.FenLeiHolder target,
      Object source) {
    return new FenLeiAdapter$FenLeiHolder_ViewBinding<>(target, finder, source);
  }
}
