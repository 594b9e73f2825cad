/*
 * Callback for one load: a typed result on success, a coded error, or a network failure.
 */
package com.bralavik.youhuiquan.presenter;

public interface OnLoadListener<T> {

    void onSuccess(T result);

    void onError(String code, String error);

    /**
     *  网络异常
     */
    void networkError();
}
