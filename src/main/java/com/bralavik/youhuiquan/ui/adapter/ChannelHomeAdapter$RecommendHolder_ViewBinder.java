package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding that fills RecommendHolder's seven goods views from source.
 */
public final class ChannelHomeAdapter$RecommendHolder_ViewBinder implements ViewBinder<ChannelHomeAdapter.RecommendHolder> {
  @Override public Unbinder bind(Finder finder, ChannelHomeAdapter.RecommendHolder target, Object source) {
    return new ChannelHomeAdapter$RecommendHolder_ViewBinding<>(target, finder, source);
  }
}
