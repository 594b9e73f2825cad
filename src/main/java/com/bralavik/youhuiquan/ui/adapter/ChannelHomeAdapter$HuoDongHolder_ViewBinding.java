package com.bralavik.youhuiquan.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

/**
 * Binds HuoDongHolder's four activity image views and clears them on unbind.
 */
public class ChannelHomeAdapter$HuoDongHolder_ViewBinding<T extends ChannelHomeAdapter.HuoDongHolder> implements Unbinder {
  protected T target;

  public ChannelHomeAdapter$HuoDongHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view has another type.
    target.huodong01View = finder.findRequiredViewAsType(source, R.id.home_huodong_01_iv, "field 'huodong01View'", ImageView.class);
    target.huodong02View = finder.findRequiredViewAsType(source, R.id.home_huodong_02_iv, "field 'huodong02View'", ImageView.class);
    target.huodong03View = finder.findRequiredViewAsType(source, R.id.home_huodong_03_iv, "field 'huodong03View'", ImageView.class);
    target.huodong04View = finder.findRequiredViewAsType(source, R.id.home_huodong_04_iv, "field 'huodong04View'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huodong01View = null;
    target.huodong02View = null;
    target.huodong03View = null;
    target.huodong04View = null;

    this.target = null;
  }
}
