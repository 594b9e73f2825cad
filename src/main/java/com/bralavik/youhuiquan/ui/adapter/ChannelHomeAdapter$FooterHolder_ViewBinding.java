package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.FooterLoading;

/**
 * Binds FooterHolder's loading footer and clears it on unbind.
 */
public class ChannelHomeAdapter$FooterHolder_ViewBinding<T extends ChannelHomeAdapter.FooterHolder> implements Unbinder {
  protected T target;

  public ChannelHomeAdapter$FooterHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view has another type.
    target.footerLoading = finder.findRequiredViewAsType(source, R.id.footer, "field 'footerLoading'", FooterLoading.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footerLoading = null;

    this.target = null;
  }
}
