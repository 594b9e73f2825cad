/*
 * Opens MainActivity, takes the RecyclerView from the fifth fragment and taps its rows in order:
 * orders, cart, logout, update check and version info. Each tap's outcome is read from the next
 * started intent, a toast, the login state or a dialog. The update check is answered twice by the
 * local server. The first answer has a higher version code and leads to the download dialog. The
 * second has version 1 and leads to the toast instead.
 */
package com.bralavik.youhuiquan.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ServerTest;
import com.bralavik.youhuiquan.ui.activity.MainActivity;
import com.bralavik.youhuiquan.ui.activity.VersionInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTabTest extends ServerTest {

    private MainActivity activity;
    private RecyclerView rows;

    /** Taps a row of the My tab and returns the intent it started, if any. */
    private Intent tap(int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs whatever the click posted, so a started activity or toast is
        // recorded before it is read; getNextStartedActivity gives null when the row started
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTradePagesLogOutCheckForUpdateAndShowVersion() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getFragments() is read in order here, so index 4 is taken as the fragment of the fifth
        // page.
        rows = activity.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.my_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();

        Intent orders = tap(0);
        assertTrue(orders.getDataString().startsWith(AlibcMyOrdersPage.URL));
        assertEquals("YOUR_TAOKE_PID", orders.getStringExtra(AlibcTrade.EXTRA_TAOKE_PID));
        Intent cart = tap(1);
        assertEquals(AlibcMyCartsPage.URL, cart.getDataString());
        assertEquals("YOUR_TAOKE_PID", cart.getStringExtra(AlibcTrade.EXTRA_TAOKE_PID));

        // Logout is tried twice: with no login the row only shows a toast, and after
        // setLogin(true) it logs out and clears the login flag.
        tap(2);
        assertTrue(ShadowToast.showedToast("您还没有登录哦"));
        AlibcLogin.getInstance().setLogin(true);
        tap(2);
        assertTrue(ShadowToast.showedToast("退出淘宝登录成功"));
        assertFalse(AlibcLogin.getInstance().isLogin());

        answers.put("/version", "{\"version_code\":2,\"version_name\":\"2.0\",\"download_url\":\"http://dl.example/a.apk\"}");
        tap(3);
        // The update check answers asynchronously, so the test polls for the dialog instead of
        // idling once; its positive button then starts a view of the download URL.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://dl.example/a.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        answers.put("/version", "{\"version_code\":1,\"version_name\":\"1.0\",\"download_url\":\"http://dl.example/a.apk\"}");
        tap(3);
        waitUntil(() -> ShadowToast.showedToast("已是最新版本"));

        Intent info = tap(4);
        assertEquals(VersionInfoActivity.class.getName(), info.getComponent().getClassName());
        VersionInfoActivity version = Robolectric.buildActivity(VersionInfoActivity.class, info).setup().get();
        assertEquals("版本号：V1.0", ((TextView) version.findViewById(R.id.version_info_tv)).getText().toString());
    }
}
