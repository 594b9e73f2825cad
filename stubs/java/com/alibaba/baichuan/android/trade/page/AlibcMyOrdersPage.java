/*
 * Stand-in for the Alibaba trade SDK's orders page: the SDK is not served by any registry here;
 * written from the app's calls (NavUserAdapter). It opens an orders URL of its own that carries
 * the order status and the all-orders flag.
 */
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {

    public static final String URL = "https://orders.trade.example/my-orders";

    private final int status;
    private final boolean allOrders;

    public AlibcMyOrdersPage(int status, boolean allOrders) {
        this.status = status;
        this.allOrders = allOrders;
    }

    @Override
    public String getUrl() {
        return URL + "?status=" + status + "&all=" + allOrders;
    }
}
