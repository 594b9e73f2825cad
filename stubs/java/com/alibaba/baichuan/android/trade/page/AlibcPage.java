/*
 * Stand-in for the Alibaba trade SDK's URL page: the SDK is not served by any registry here;
 * written from the app's calls (utils.AlibcTaoKeUtils shows a goods link with it).
 */
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage extends AlibcBasePage {

    private final String url;

    public AlibcPage(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
