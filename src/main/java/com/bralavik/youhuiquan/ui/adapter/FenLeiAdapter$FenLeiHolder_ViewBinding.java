/*
 * Binds a FenLeiHolder's title text view and image view by id when constructed, and clears both on
 * unbind, so one instance serves one target once.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

public class FenLeiAdapter$FenLeiHolder_ViewBinding<T extends FenLeiAdapter.FenLeiHolder> implements Unbinder {
  protected T target;

  public FenLeiAdapter$FenLeiHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type, and
    // the quoted string names the field in that error.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_fenlei_item_title, "field 'tvTitle'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_fenlei_item_img, "field 'ivImg'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivImg = null;

    this.target = null;
  }
}
