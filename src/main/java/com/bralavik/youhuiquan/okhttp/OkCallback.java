package com.bralavik.youhuiquan.okhttp;

/**
 * OkHttp.get 的回调，两个方法都在主线程调用。
 */
public interface OkCallback {

    /**
     * @param response 2xx 应答的正文
     */
    void onResponse(String response);

    /**
     * @param code HTTP 状态码（如 "500"），网络异常时为 OkHttp.CODE_NETWORK_ERROR
     * @param message 状态说明或异常信息
     */
    void onFailure(String code, String message);
}
