/*
 * Builds query parameters for the two home endpoints and passes them to one generic helper. The
 * helper issues the GET through OkHttp.get, turns a success body into the requested class with
 * Gson and reports the result to the listener. Failures are split on the code OkHttp.get passes.
 * Every listener call arrives on the main thread, because OkHttp.get posts its callbacks there.
 */
package com.bralavik.youhuiquan.model.impl;

import android.content.Context;

import com.bralavik.youhuiquan.base.AliSdkApplication;
import com.bralavik.youhuiquan.model.HomeLoadModel;
import com.bralavik.youhuiquan.model.entity.HomeBottom;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.okhttp.OkCallback;
import com.bralavik.youhuiquan.okhttp.OkHttp;
import com.bralavik.youhuiquan.presenter.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 首页数据：HTTP 状态错误走 onError，网络异常走 networkError。
 */
public class HomeModelImpl implements HomeLoadModel {

    private static final String HOME_TOP_URL = "http://www.coupon-server.example/home/top";
    private static final String HOME_BOTTOM_URL = "http://www.coupon-server.example/home/bottom";

    /**
     * 加载首页第 1 页
     */
    @SuppressWarnings("unchecked")
    @Override
    public void load(OnLoadListener onLoadListener) {
        // This raw-typed overload forwards to the HomeTop overload with the application context,
        // so the listener must accept HomeTop; the unchecked warning is suppressed for that raw
        // use.
        load(onLoadListener, AliSdkApplication.application, 1);
    }

    @Override
    public void load(OnLoadListener<HomeTop> onLoadListener, Context context, int page) {
        HashMap<String, String> params = new HashMap<>();
        // Example: page 2 becomes the query parameter page=2.
        params.put("page", String.valueOf(page));
        request(context, HOME_TOP_URL, params, HomeTop.class, onLoadListener);
    }

    @Override
    public void load(OnLoadListener<HomeBottom> onLoadListener, Context context, int cid, int tParha, int page) {
        HashMap<String, String> params = new HashMap<>();
        // All three values go as decimal strings. A HashMap has no fixed entry order, so the order
        // of the query parameters is not fixed either.
        params.put("cid", String.valueOf(cid));
        params.put("tParha", String.valueOf(tParha));
        params.put("page", String.valueOf(page));
        request(context, HOME_BOTTOM_URL, params, HomeBottom.class, onLoadListener);
    }

    private static <T> void request(Context context, String url, HashMap<String, String> params,
                                    final Class<T> type, final OnLoadListener<T> onLoadListener) {
        OkHttp.get(context, url, params, new OkCallback() {
            @Override
            public void onResponse(String response) {
                // A new Gson parses each response. type selects HomeTop or HomeBottom, and both
                // take their shape from SearchResult.
                onLoadListener.onSuccess(new Gson().fromJson(response, type));
            }

            @Override
            public void onFailure(String code, String message) {
                // The constant comes first in equals, so a null code falls to the onError branch
                // instead of throwing.
                if (OkHttp.CODE_NETWORK_ERROR.equals(code)) {
                    onLoadListener.networkError();
                } else {
                    onLoadListener.onError(code, message);
                }
            }
        });
    }
}
