/*
 * Base model contract whose load reports its outcome through the given OnLoadListener.
 */
package com.bralavik.youhuiquan.model;

import com.bralavik.youhuiquan.presenter.OnLoadListener;

public interface LoadModel {

    /**
     * @param onLoadListener 请求结果回调
     */
    void load(OnLoadListener onLoadListener);

}
