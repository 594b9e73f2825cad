package com.bralavik.youhuiquan.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

/**
 * Binds SubHeaderHolder's title icon and clears it on unbind.
 */
public class ChannelHomeAdapter$SubHeaderHolder_ViewBinding<T extends ChannelHomeAdapter.SubHeaderHolder> implements Unbinder {
  protected T target;

  public ChannelHomeAdapter$SubHeaderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view has another type.
    target.ivSubtTitleIcon = finder.findRequiredViewAsType(source, R.id.home_search_subtitle_icon_iv, "field 'ivSubtTitleIcon'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSubtTitleIcon = null;

    this.target = null;
  }
}
