/*
 * Stand-in for the Alibaba login SDK's callback: the SDK is not served by any registry here;
 * written from the app's calls (NavUserAdapter's logout).
 */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {

    void onSuccess(int loginResult);

    void onFailure(int code, String msg);
}
