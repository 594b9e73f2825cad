/*
 * Runs the home tab of MainActivity against /home/top, and HomePresenter alone against
 * /home/bottom. startApp builds the activity and waits for the first page; row binds a fresh
 * holder through the adapter, so any position, on screen or not, reads as a goods title or the
 * FooterLoading text. The tests follow paging through the page query parameter, refreshes that
 * replace the list, the footer text once the last page loads, and the presenter's three outcomes:
 * data, a server error message and a network error.
 */
package com.bralavik.youhuiquan.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ServerTest;
import com.bralavik.youhuiquan.contract.HomeContract;
import com.bralavik.youhuiquan.model.entity.HomeBottom;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.presenter.HomePresenter;
import com.bralavik.youhuiquan.ui.activity.MainActivity;
import com.bralavik.youhuiquan.ui.fragment.NavHomeFragment;
import com.bralavik.youhuiquan.widget.FooterLoading;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends ServerTest {

    private MainActivity activity;
    private NavHomeFragment home;
    private RecyclerView list;

    private void startApp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is taken as the first fragment the manager holds.
        home = (NavHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        list = home.getView().findViewById(R.id.recycler_view);
        // More than one item means at least one goods row has arrived besides the footer.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
    }

    /** The title of a goods row, or the footer's text. */
    private String row(int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // createViewHolder and bindViewHolder skip layout, so rows off screen read the same as
        // visible ones.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View view = holder.itemView;
        // A FooterLoading's second child is taken as its text view.
        return ((TextView) (view instanceof FooterLoading ? ((ViewGroup) view).getChildAt(1)
                : view.findViewById(R.id.tv_title))).getText().toString();
    }

    @Test
    public void homeShowsFirstPageRefreshesToastsErrorsAndOpensTradePage() throws Exception {
        answers.put("/home/top", goods(30, 10, "a"));
        startApp();
        assertEquals("1", lastRequest("/home/top").queryParameter("page"));
        // Eleven: the ten goods plus the footer, which row(10) reads in the next test.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("a0", row(0));

        // Idling lays the list out so a holder exists at position 1.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent trade = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://item.example/a1", trade.getDataString());
        // The trade intent carries the item's click_url as data and NavHomeFragment.HOME_PID under
        // the pid extra.
        assertEquals(NavHomeFragment.HOME_PID, trade.getStringExtra(AlibcTrade.EXTRA_TAOKE_PID));

        answers.put("/home/top", goods(30, 10, "b"));
        // A refresh asks for page 1 again and replaces the rows, so the count stays 11.
        home.onRefresh();
        waitUntil(() -> "b0".equals(row(0)));
        assertEquals(11, list.getAdapter().getItemCount());

        answers.remove("/home/top");
        home.onRefresh();
        // With no answer the server sends a 404, whose status text from MockWebServer, Client
        // Error, is what the toast shows.
        waitUntil(() -> ShadowToast.showedToast("Client Error"));
    }

    @Test
    public void footerTypeFollowsTotalOverTenAndLoadMoreGoesBeforeTheFooter() throws Exception {
        answers.put("/home/top", goods(25, 10, "a"));
        startApp();
        // With total 25, more than ten, the footer at row 10 starts with its loading text.
        assertEquals("正在加载...", row(10));

        answers.put("/home/top", goods(25, 10, "b"));
        list.scrollToPosition(10);
        // Scrolling to the footer asks for page 2; the ten new goods go before the footer, at
        // positions 10 to 19, so a9 stays at 9 and b0 follows it.
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("2", lastRequest("/home/top").queryParameter("page"));
        assertEquals("a9", row(9));
        assertEquals("b0", row(10));
        assertEquals("正在加载...", row(20));

        // The short last page (25 goods make 3 pages) loads; only then does the footer end.
        answers.put("/home/top", goods(25, 5, "c"));
        list.scrollToPosition(20);
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        assertEquals("3", lastRequest("/home/top").queryParameter("page"));
        assertEquals("c4", row(24));
        // Once the third page is in, the footer switches to its end text.
        assertEquals("没有更多了", row(25));

        // At the last page scrolling to the end asks for nothing more.
        list.scrollToPosition(25);
        // Idling lets any load the scroll would start run before the refresh.
        shadowOf(Looper.getMainLooper()).idle();
        answers.put("/home/top", goods(25, 10, "d"));
        home.onRefresh();
        waitUntil(() -> "d0".equals(row(0)));
        // No request may carry page 4: the scroll to the end of page 3 sent nothing more.
        synchronized (requests) {
            for (HttpUrl url : requests) {
                assertNotEquals("4", url.queryParameter("page"));
            }
        }
    }

    @Test
    public void categoryLoadSendsCidAndTParhaAndTellsServerErrorsFromNetworkErrors() throws Exception {
        answers.put("/home/bottom", goods(20, 3, "c"));
        // A one-element array lets the anonymous view write the outcome that the test polls.
        final String[] seen = {null};
        HomePresenter presenter = new HomePresenter();
        presenter.init(new HomeContract.View() {
            public void initView() {
            }
            public void loading() {
            }
            public void error(String msg) {
                seen[0] = "error " + msg;
            }
            public void networkError() {
                seen[0] = "network";
            }
            public void show(HomeTop homeTop) {
                seen[0] = "top";
            }
            public void show(HomeBottom homeBottom) {
                // The third item's name proves the body was parsed into HomeBottom.
                seen[0] = "bottom " + homeBottom.getMessage().getData().get(2).getItem_name();
            }
            public void showFailed(String msg) {
            }
        }, RuntimeEnvironment.getApplication());

        // start(7, 3, 2) sends tParha 7, cid 3 and page 2, as the query checks below show.
        presenter.start(7, 3, 2);
        waitUntil(() -> seen[0] != null);
        assertEquals("bottom c2", seen[0]);
        HttpUrl url = lastRequest("/home/bottom");
        assertEquals("3", url.queryParameter("cid"));
        assertEquals("7", url.queryParameter("tParha"));
        assertEquals("2", url.queryParameter("page"));

        answers.remove("/home/bottom");
        seen[0] = null;
        presenter.start(7, 3, 2);
        waitUntil(() -> seen[0] != null);
        // A 404 goes to error with the HTTP status text, not to networkError.
        assertEquals("error Client Error", seen[0]);

        // With the server shut down the proxy is unreachable, so the call fails without any HTTP
        // answer and lands in networkError.
        server.shutdown();
        seen[0] = null;
        presenter.start(7, 3, 2);
        waitUntil(() -> seen[0] != null);
        assertEquals("network", seen[0]);
    }
}
