/*
 * Binds a SettingHolder's title and divider TextViews by id at construction and nulls both on
 * unbind; a second unbind throws because target is already null.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

public class NavUserAdapter$SettingHolder_ViewBinding<T extends NavUserAdapter.SettingHolder> implements Unbinder {
  protected T target;

  public NavUserAdapter$SettingHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or is not a TextView, naming
    // the field in the message.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.item_user_setting_title, "field 'tvTitle'", TextView.class);
    target.tvDividerLine = finder.findRequiredViewAsType(source, R.id.bottom_navigation_item_user_titlebar_divider, "field 'tvDividerLine'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDividerLine = null;

    this.target = null;
  }
}
