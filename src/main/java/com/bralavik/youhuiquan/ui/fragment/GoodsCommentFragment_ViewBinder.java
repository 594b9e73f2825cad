/*
 * ButterKnife entry point for GoodsCommentFragment: bind builds a GoodsCommentFragment_ViewBinding
 * for the target and returns it as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsCommentFragment_ViewBinder implements ViewBinder<GoodsCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsCommentFragment target, Object source) {
    return new GoodsCommentFragment_ViewBinding<>(target, finder, source);
  }
}
