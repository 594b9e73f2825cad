/*
 * Stand-in for the Alibaba trade SDK's taoke (affiliate) parameters: the SDK is not served by any
 * registry here; written from the app's calls (utils.AlibcTaoKeUtils). AlibcTrade.show passes pid
 * on with the page.
 */
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {

    public String pid;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
