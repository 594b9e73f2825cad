/*
 * Stand-in for the Alibaba trade SDK's entry point: the SDK is not served by any registry here;
 * written from the app's calls (AliSdkApplication, SearchResultActivity). The stand-in needs no
 * set-up, so init always succeeds and destory has nothing to release.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }

    /**
     * Spelt as the app calls it. Pages can still be shown afterwards.
     */
    public static void destory() {
    }
}
