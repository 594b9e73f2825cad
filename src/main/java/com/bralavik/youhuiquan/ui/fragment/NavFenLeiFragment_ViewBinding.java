/*
 * Binds a NavFenLeiFragment's views once its layout exists. The constructor stores the recycler
 * view on the target and sends clicks on the search container to openSearchActivity through a
 * debouncing listener. unbind undoes both and can run only once: a second call throws.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

public class NavFenLeiFragment_ViewBinding<T extends NavFenLeiFragment> implements Unbinder {
    protected T target;
    private View openSearchView;

    public NavFenLeiFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.tab_fenlei_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // This view is kept in a field only so unbind can later clear its listener.
        openSearchView = finder.findRequiredView(source, R.id.tao_ka_search_tv_ll, "method 'openSearchActivity'");
        openSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.openSearchActivity();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        // Removing the listener drops the anonymous class, which holds a reference to the
        // fragment.
        openSearchView.setOnClickListener(null);
        openSearchView= null;
        this.target = null;
    }
}
