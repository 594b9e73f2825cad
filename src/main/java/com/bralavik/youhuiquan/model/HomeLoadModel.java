/*
 * Adds two load overloads to the single-listener one: HomeTop by page, and HomeBottom by cid,
 * tParha and page. Argument count picks the overload.
 */
package com.bralavik.youhuiquan.model;

import android.content.Context;

import com.bralavik.youhuiquan.model.entity.HomeBottom;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.presenter.OnLoadListener;

public interface HomeLoadModel extends LoadModel {

    /**
     * 首页顶部请求
     * @param onLoadListener 请求结果回调
     * @param page 请求参数
     */
    void load(OnLoadListener<HomeTop> onLoadListener
       , Context context, int page);

    void load(OnLoadListener<HomeBottom> onLoadListener,
              Context context, int cid, int tParha, int page);

}
