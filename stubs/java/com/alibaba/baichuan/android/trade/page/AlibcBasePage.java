/*
 * Stand-in for the Alibaba trade SDK's page type: the SDK is not served by any registry here;
 * written from the app's calls (NavUserAdapter, utils.AlibcTaoKeUtils). A page is the URL that
 * AlibcTrade.show opens.
 */
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {

    public abstract String getUrl();
}
