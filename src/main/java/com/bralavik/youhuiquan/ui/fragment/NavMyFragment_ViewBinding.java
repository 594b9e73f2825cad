/*
 * Binds NavMyFragment's recyclerView field to the RecyclerView with id my_recycler_view, and
 * clears it again. The constructor looks the view up in source, while unbind nulls the field and
 * drops the target, so a second unbind throws.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

public class NavMyFragment_ViewBinding<T extends NavMyFragment> implements Unbinder {
  protected T target;

  public NavMyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
