/*
 * Hands bind requests for the category holder to a new binding object, which looks up its five
 * text views and five image views.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChannelHomeAdapter$CategoryHolder_ViewBinder implements ViewBinder<ChannelHomeAdapter.CategoryHolder> {
  @Override public Unbinder bind(Finder finder, ChannelHomeAdapter.CategoryHolder target, Object source) {
    return new ChannelHomeAdapter$CategoryHolder_ViewBinding<>(target, finder, source);
  }
}
