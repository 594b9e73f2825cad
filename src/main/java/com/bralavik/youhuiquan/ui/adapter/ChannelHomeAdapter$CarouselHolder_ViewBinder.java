/*
 * Hands bind requests for the carousel holder to a new binding object, which looks up and attaches
 * its pager and indicator views.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChannelHomeAdapter$CarouselHolder_ViewBinder implements ViewBinder<ChannelHomeAdapter.CarouselHolder> {
  @Override public Unbinder bind(Finder finder, ChannelHomeAdapter.CarouselHolder target, Object source) {
    return new ChannelHomeAdapter$CarouselHolder_ViewBinding<>(target, finder, source);
  }
}
