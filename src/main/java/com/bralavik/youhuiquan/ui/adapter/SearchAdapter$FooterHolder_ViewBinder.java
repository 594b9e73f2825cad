/*
 * ButterKnife entry point for SearchAdapter.FooterHolder: bind builds a
 * SearchAdapter$FooterHolder_ViewBinding that fills the holder's view field and returns it as the
 * Unbinder.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchAdapter$FooterHolder_ViewBinder implements ViewBinder<SearchAdapter.FooterHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchAdapter.FooterHolder target, Object source) {
    return new SearchAdapter$FooterHolder_ViewBinding<>(target, finder, source);
  }
}
