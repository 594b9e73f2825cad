/*
 * Stand-in for the Alibaba trade SDK's shopping-cart page: the SDK is not served by any registry
 * here; written from the app's calls (NavUserAdapter). It opens a cart URL of its own.
 */
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage {

    public static final String URL = "https://cart.trade.example/my-cart";

    @Override
    public String getUrl() {
        return URL;
    }
}
