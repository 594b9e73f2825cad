/*
 * Stand-in for the Alibaba trade SDK's init callback: the SDK is not served by any registry here;
 * written from the app's calls (AliSdkApplication).
 */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
