/*
 * Hands bind requests for the footer holder to a new binding object, which attaches that holder's
 * loading footer view.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChannelHomeAdapter$FooterHolder_ViewBinder implements ViewBinder<ChannelHomeAdapter.FooterHolder> {
  @Override public Unbinder bind(Finder finder, ChannelHomeAdapter.FooterHolder target, Object source) {
    return new ChannelHomeAdapter$FooterHolder_ViewBinding<>(target, finder, source);
  }
}
