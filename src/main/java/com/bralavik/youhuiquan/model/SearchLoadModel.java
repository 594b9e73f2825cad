/*
 * Redeclares the inherited load method and adds no further members.
 */
package com.bralavik.youhuiquan.model;

import com.bralavik.youhuiquan.presenter.OnLoadListener;

public interface SearchLoadModel extends LoadModel {

    @Override
    void load(OnLoadListener onLoadListener);

}
