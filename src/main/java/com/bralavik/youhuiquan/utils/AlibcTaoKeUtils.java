/*
 * Opens trade pages through the Baichuan trade SDK. Both overloads end in one AlibcTrade.show
 * call, with a new AlibcTaokeParams built from the pid.
 */
package com.bralavik.youhuiquan.utils;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;

/**
 * 通过百川 trade SDK 打开交易页面，pid 作为淘客 pid。
 */
public class AlibcTaoKeUtils {

    /**
     * 打开商品链接
     */
    public static void showAlibcPage(Activity activity, String url, String pid) {
        // Wraps a single URL as an AlibcPage, then shares the general path below.
        showAlibcPage(activity, new AlibcPage(url), pid);
    }

    /**
     * 打开任意页面（购物车、订单等）
     */
    public static void showAlibcPage(Activity activity, AlibcBasePage page, String pid) {
        // The activity is the one the SDK shows its page from.
        AlibcTrade.show(activity, page, new AlibcTaokeParams(pid));
    }
}
