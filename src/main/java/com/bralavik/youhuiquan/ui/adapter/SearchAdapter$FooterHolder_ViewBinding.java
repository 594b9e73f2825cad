/*
 * Fills a FooterHolder's footerLoading field from the view with id R.id.footer, which must exist
 * and be a FooterLoading, and clears it again on unbind.
 */
package com.bralavik.youhuiquan.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.widget.FooterLoading;

public class SearchAdapter$FooterHolder_ViewBinding<T extends SearchAdapter.FooterHolder> implements Unbinder {
  protected T target;

  public SearchAdapter$FooterHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.footerLoading = finder.findRequiredViewAsType(source, R.id.footer, "field 'footerLoading'", FooterLoading.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footerLoading = null;

    // Dropping the target marks this binding as released, so the check above makes any second
    // unbind throw.
    this.target = null;
  }
}
