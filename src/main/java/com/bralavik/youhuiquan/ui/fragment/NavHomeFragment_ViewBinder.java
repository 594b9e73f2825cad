/*
 * Lets ButterKnife bind a NavHomeFragment by creating a NavHomeFragment_ViewBinding, which finds
 * its views and serves as the Unbinder.
 */
package com.bralavik.youhuiquan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavHomeFragment_ViewBinder implements ViewBinder<NavHomeFragment> {
    @Override
    public Unbinder bind(Finder finder, NavHomeFragment target, Object source) {
        return new NavHomeFragment_ViewBinding<>(target, finder, source);
    }
}
