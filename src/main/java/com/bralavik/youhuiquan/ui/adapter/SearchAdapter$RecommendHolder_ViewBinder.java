/*
 * ButterKnife entry point for SearchAdapter.RecommendHolder: bind builds a
 * SearchAdapter$RecommendHolder_ViewBinding that fills the holder's seven view fields and returns
 * it as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchAdapter$RecommendHolder_ViewBinder implements ViewBinder<SearchAdapter.RecommendHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchAdapter.RecommendHolder target, Object source) {
    return new SearchAdapter$RecommendHolder_ViewBinding<>(target, finder, source);
  }
}
