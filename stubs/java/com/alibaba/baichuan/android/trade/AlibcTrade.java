/*
 * Stand-in for the Alibaba trade SDK's page display: the SDK is not served by any registry here;
 * written from the app's calls (utils.AlibcTaoKeUtils). A page is shown as an ACTION_VIEW intent
 * for its URL, carrying the taoke pid under EXTRA_TAOKE_PID.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

public class AlibcTrade {

    public static final String EXTRA_TAOKE_PID = "taoke_pid";

    private AlibcTrade() {
    }

    public static void show(Activity activity, AlibcBasePage page, AlibcTaokeParams taokeParams) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getUrl()));
        intent.putExtra(EXTRA_TAOKE_PID, taokeParams.pid);
        activity.startActivity(intent);
    }
}
