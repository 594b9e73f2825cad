package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding that fills HuoDongHolder's four activity image fields from source.
 */
public final class ChannelHomeAdapter$HuoDongHolder_ViewBinder implements ViewBinder<ChannelHomeAdapter.HuoDongHolder> {
  @Override public Unbinder bind(Finder finder, ChannelHomeAdapter.HuoDongHolder target, Object source) {
    return new ChannelHomeAdapter$HuoDongHolder_ViewBinding<>(target, finder, source);
  }
}
