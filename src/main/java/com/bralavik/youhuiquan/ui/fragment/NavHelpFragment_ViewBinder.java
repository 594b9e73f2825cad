/*
 * Lets ButterKnife bind a NavHelpFragment by creating a NavHelpFragment_ViewBinding, which finds
 * the views and serves as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavHelpFragment_ViewBinder implements ViewBinder<NavHelpFragment> {
    @Override
    public Unbinder bind(Finder finder, NavHelpFragment target, Object source) {
        return new NavHelpFragment_ViewBinding<>(target, finder, source);
    }
}
