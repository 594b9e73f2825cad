/*
 * Binds GoodsCommentFragment's tvComment field to the TextView with id tv_goods_comment, and
 * clears it again. The constructor looks the view up in source, while unbind nulls the field and
 * drops the target, so a second unbind throws.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

public class GoodsCommentFragment_ViewBinding<T extends GoodsCommentFragment> implements Unbinder {
  protected T target;

  public GoodsCommentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_goods_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvComment = null;

    this.target = null;
  }
}
