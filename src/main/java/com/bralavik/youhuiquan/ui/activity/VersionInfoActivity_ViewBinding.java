package com.bralavik.youhuiquan.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

/**
 * Binds the version text view of VersionInfoActivity and clears it on unbind.
 */
public class VersionInfoActivity_ViewBinding<T extends VersionInfoActivity> implements Unbinder {
  protected T target;

  public VersionInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view has another type.
    target.mVersionView = finder.findRequiredViewAsType(source, R.id.version_info_tv, "field 'mVersionView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVersionView = null;

    this.target = null;
  }
}
