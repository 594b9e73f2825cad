package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding that fills SubHeaderHolder's icon field from source.
 */
public final class ChannelHomeAdapter$SubHeaderHolder_ViewBinder implements ViewBinder<ChannelHomeAdapter.SubHeaderHolder> {
  @Override public Unbinder bind(Finder finder, ChannelHomeAdapter.SubHeaderHolder target, Object source) {
    return new ChannelHomeAdapter$SubHeaderHolder_ViewBinding<>(target, finder, source);
  }
}
