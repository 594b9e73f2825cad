/*
 * Exercises the screens built on the channel server, each fed through paths in the inherited
 * answers map. channel() wraps a goods() page into a /Channel/Index answer with banners, nav links
 * and activity links. tab() finds a MainActivity fragment by class, row() lays a RecyclerView out
 * to a position so its holder exists, and tap() and started() wrap clicking and reading the next
 * started activity. The tests check the page and cid query parameters sent, the item counts each
 * load leaves, the intents that clicks start, and recovery through the no-data view after failed
 * or unreadable answers.
 */
package com.bralavik.youhuiquan.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ServerTest;
import com.bralavik.youhuiquan.model.entity.ChannelHomeEntity;
import com.bralavik.youhuiquan.ui.activity.GoodsListActivity;
import com.bralavik.youhuiquan.ui.activity.MainActivity;
import com.bralavik.youhuiquan.ui.activity.SearchResultActivity;
import com.bralavik.youhuiquan.ui.adapter.ChannelHomeAdapter;
import com.bralavik.youhuiquan.ui.adapter.ExamplePagerAdapter;
import com.bralavik.youhuiquan.ui.fragment.GoodsListFenleiFragment;
import com.bralavik.youhuiquan.ui.fragment.NavBaoYouFragment;
import com.bralavik.youhuiquan.ui.fragment.NavChannelHomeFragment;
import com.bralavik.youhuiquan.ui.fragment.NavHelpFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The channel tab, GoodsListActivity, the free-shipping tab, NavHelpFragment. */
public class ChannelTest extends ServerTest {

    /** A Channel/Index answer: 2 banners, 5 nav links, 4 activities, the goods page given. */
    private static String channel(String goodsPage) {
        // nav gets five entries, nav0 to nav4, whose links end in mod0 to mod4. act skips i == 4
        // and puts no comma before i == 0, so it holds four links, act.example/0 to act.example/3.
        String nav = "", act = "";
        for (int i = 0; i < 5; i++) {
            nav += (i == 0 ? "" : ",") + "{\"name\":\"nav" + i + "\",\"link\":\"http://c.example/m/mod" + i + "\"}";
            act += i == 4 ? "" : (i == 0 ? "" : ",") + "{\"link\":\"http://act.example/" + i + "\"}";
        }
        // substring(11, length - 1) strips the leading {"message": (11 characters) and the final
        // closing brace, leaving the inner object with total and data to embed as goods; this
        // depends on goods() output starting with exactly that prefix.
        String goods = goodsPage.substring(11, goodsPage.length() - 1);
        return "{\"message\":{\"banner\":[{\"link\":\"http://b.example/0\"},{\"link\":\"http://b.example/1\"}],"
                + "\"nav\":[" + nav + "],\"activity\":[" + act + "],\"goods\":" + goods + "}}";
    }

    /**
     * Returns the first fragment of the given class that MainActivity's fragment manager holds,
     * and fails with the class's simple name when none is there.
     */
    private static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Lays the list out, as a frame would, and returns the row at the position. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // idleFor runs posted work while moving the looper clock 50 ms ahead, so layout passes
        // posted with a delay also happen before the holder lookup.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** A click, then the main looper runs, so ButterKnife's debounced clicks are enabled again. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent started() {
        // Each call takes the next recorded start from the application's shadow, so a start
        // already read is not seen again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void channelTabListsHeadersAndGoodsAndRetriesAfterFailure() throws Exception {
        // The replace puts five empty goods before the first real one: the adapter fills its five
        // header positions from the goods list, so row 6 shows c1, the second real item.
        answers.put("/Channel/Index", channel(goods(20, 10, "c").replace("[{", "[{},{},{},{},{},{")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavChannelHomeFragment fragment = tab(activity, NavChannelHomeFragment.class);
        final RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
        // The first load always asks for page 1.
        assertEquals("1", lastRequest("/Channel/Index").queryParameter("page"));

        ViewPager banner = row(list, 0).findViewById(R.id.view_pager);
        assertEquals(2, banner.getAdapter().getCount());
        View dots = row(list, 0).findViewById(R.id.indicator);
        // measure(0, 0) passes UNSPECIFIED in both directions, so the measured width is what the
        // indicator asks for itself.
        dots.measure(0, 0);
        float dot = 12 * dots.getResources().getDisplayMetrics().density; // 4 radii of 3 dp each
        // Two banners give two dots, and the width is compared without the padding.
        assertEquals((int) (2 * dot), dots.getMeasuredWidth() - dots.getPaddingLeft() - dots.getPaddingRight());
        // Row 1 holds the nav icons and the third icon takes nav entry 2. The expected extra shows
        // the link's last segment, mod2, rebuilt under /Channel/ on the channel host rather than
        // the c.example link sent, and the entry's name as title.
        row(list, 1).findViewById(R.id.channel_fenlei3_iv).performClick();
        Intent intent = started();
        assertEquals(GoodsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://www.coupon-channel.example/Channel/mod2", intent.getStringExtra(GoodsListActivity.EXTRA_URL));
        assertEquals("nav2", intent.getStringExtra(GoodsListActivity.EXTRA_TITLE));
        // Row 3 holds the activity images; the fourth opens the fourth link, act.example/3, as the
        // started intent's data.
        row(list, 3).findViewById(R.id.home_huodong_04_iv).performClick();
        assertEquals("http://act.example/3", shadowOf(activity).getNextStartedActivity().getDataString());
        // Rows 2 and 4 are the two subtitle headers on either side of the activities row.
        assertNotNull(row(list, 2).findViewById(R.id.home_search_subtitle_icon_iv));
        assertNotNull(row(list, 4).findViewById(R.id.home_search_subtitle_icon_iv));
        assertEquals("c1", ((TextView) row(list, 6).findViewById(R.id.tv_title)).getText().toString());
        // A goods row opens its click_url.
        row(list, 6).performClick();
        assertEquals("http://item.example/c1", shadowOf(activity).getNextStartedActivity().getDataString());
        // Goods rows take one span while the footer, at position 15 after the fifteen list
        // entries, takes two.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        assertEquals(1, spans.getSpanSize(6));
        assertEquals(2, spans.getSpanSize(15));

        answers.put("/Channel/Index", channel(goods(20, 10, "d")));
        // Laying out the footer, the last of the 16 rows, makes the fragment ask for page 2, since
        // total 20 is more than one page of ten; its ten unpadded goods bring the count to 26.
        row(list, 15);
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        assertEquals("2", lastRequest("/Channel/Index").queryParameter("page"));

        answers.remove("/Channel/Index");
        // With no answer, the refresh gets a 404 and the no-data view shows.
        fragment.onRefresh();
        View noData = fragment.getView().findViewById(R.id.no_data_view);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        // one page only: the list, still scrolled to its end, asks for no more
        answers.put("/Channel/Index", channel(goods(10, 10, "e").replace("[{", "[{},{},{},{},{},{"))
                .replace(",{\"link\":\"http://act.example/3\"}", ""));
        // The retry tap reloads page 1 and replaces the 26 rows with 16 instead of appending to
        // them.
        noData.performClick();
        waitUntil(() -> noData.getVisibility() == View.GONE && list.getAdapter().getItemCount() == 16);
        assertEquals("1", lastRequest("/Channel/Index").queryParameter("page"));
        // three activities: the fourth slot opens nothing
        row(list, 3).findViewById(R.id.home_huodong_04_iv).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goodsListActivityLoadsEachTabWithItsIndexAsCid() throws Exception {
        answers.put("/Channel/ppq", goods(20, 10, "p"));
        // The ppq module gets eleven tabs, and its name doubles as the title extra shown in the
        // title bar.
        GoodsListActivity activity = goodsList("ppq");
        assertEquals("ppq", ((TextView) activity.findViewById(R.id.channel_fenlei_title_view)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(11, pager.getAdapter().getCount());

        ArrayList<View> titles = new ArrayList<>();
        // findViewsWithText finds the tab title in the indicator by its text; clicking it moves
        // the pager to that tab's index, 2.
        activity.findViewById(R.id.magic_indicator).findViewsWithText(titles, "男装", View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The test reads this fragment's view, so it needs getItem to return the page the pager is
        // showing.
        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        RecyclerView list = page.getView().findViewById(R.id.tab_hot_recycler_view);
        // Eleven items: the ten goods plus one more row.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        boolean cid2 = false;
        // The tab index goes out as cid, so tab 2 must have sent cid 2 with page 1. The loop scans
        // every request because lastRequest would only give whichever tab loaded last on this
        // path.
        for (okhttp3.HttpUrl url : requests) {
            cid2 |= "2".equals(url.queryParameter("cid")) && "1".equals(url.queryParameter("page"));
        }
        assertTrue(cid2);

        // The title bar's search icon opens SearchResultActivity.
        tap(activity.findViewById(R.id.bottom_navigation_item_hot_search_icon));
        assertEquals(SearchResultActivity.class.getName(), started().getComponent().getClassName());

        // a second tab set replaces the pages the pager shows
        ExamplePagerAdapter adapter = (ExamplePagerAdapter) pager.getAdapter();
        // updateDataList swaps in a one-title set on the same URL; after notifyDataSetChanged and
        // an idle, page 0 must be a fragment added to the activity.
        adapter.updateDataList(Arrays.asList("综合"), "http://www.coupon-channel.example/Channel/ppq");
        adapter.notifyDataSetChanged();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(adapter.getItem(0).isAdded());
        // The back arrow finishes the activity.
        tap(activity.findViewById(R.id.channel_fenlei_titlebar_back_view));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goodsListTabSetsFollowTheUrlsLastSegment() {
        // Each case gives a module, the tab count expected, and its last tab's title; null marks a
        // module with one tab and a hidden indicator, where no view with the first title's text
        // may be found.
        String[][] cases = {{"mmyx", "6", "7~12岁"}, {"hqzb", "11", "内衣"}, {"shoes", "1", null}};
        for (String[] c : cases) {
            GoodsListActivity activity = goodsList(c[0]);
            ViewPager pager = activity.findViewById(R.id.view_pager);
            View indicator = activity.findViewById(R.id.magic_indicator);
            // The module name is the assertion message, so a failure names the case.
            assertEquals(c[0], Integer.parseInt(c[1]), pager.getAdapter().getCount());
            assertEquals(c[0], c[2] == null ? View.GONE : View.VISIBLE, indicator.getVisibility());
            ArrayList<View> last = new ArrayList<>();
            indicator.findViewsWithText(last, c[2] == null ? "综合" : c[2], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(c[0], c[2] == null ? 0 : 1, last.size());
        }
    }

    @Test
    public void goodsListPageOutlivesAnswersItCannotRead() throws Exception {
        // No answer is set for /Channel/shoes, so the single page first shows its no-data view
        // after a 404.
        GoodsListActivity activity = goodsList("shoes");
        GoodsListFenleiFragment page = (GoodsListFenleiFragment) ((ExamplePagerAdapter)
                ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        View noData = page.getView().findViewById(R.id.no_data_view);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        // Two unreadable answers, a cut-off JSON and an empty object. For each, the retry tap
        // hides the no-data view, then a refresh against a 404 must show it again, so the page
        // keeps working after the bad answer.
        for (String unreadable : new String[]{"{\"message\":{\"total\":", "{}"}) {
            answers.put("/Channel/shoes", unreadable);
            noData.performClick();
            waitUntil(() -> noData.getVisibility() == View.GONE);
            answers.remove("/Channel/shoes");
            page.onRefresh();
            waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        }
    }

    private static GoodsListActivity goodsList(String module) {
        // The URL's last segment is the module, which picks the tab set; the module also goes in
        // as the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra(GoodsListActivity.EXTRA_URL, "http://www.coupon-channel.example/Channel/" + module)
                .putExtra(GoodsListActivity.EXTRA_TITLE, module);
        return Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
    }

    @Test
    public void channelAdapterRowsAreFiveHeadersThenGoodsThenTheFooter() {
        // Seven empty beans: positions 0 to 4 must give the five header layouts, 5 a goods row and
        // 6 the footer, as the ids below list in order.
        List<ChannelHomeEntity.MessageBean.GoodsBean.DataBean> rows = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            rows.add(new ChannelHomeEntity.MessageBean.GoodsBean.DataBean());
        }
        ChannelHomeAdapter adapter = new ChannelHomeAdapter(RuntimeEnvironment.getApplication(), null,
                new ChannelHomeEntity(), rows);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        int[] ids = {R.id.view_pager, R.id.channel_fenlei1_iv, R.id.home_search_subtitle_icon_iv,
                R.id.home_huodong_01_iv, R.id.home_search_subtitle_icon_iv, R.id.tv_title, R.id.footer};
        for (int i = 0; i < ids.length; i++) {
            // Only view types are checked: onCreateViewHolder is called without binding, so the
            // empty beans and null argument are never read.
            assertNotNull("row " + i, adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).itemView.findViewById(ids[i]));
        }
        rows.remove(5); // a page without goods: the footer follows the headers
        // After one bean is removed, position 5 already gives the footer.
        assertNotNull(adapter.onCreateViewHolder(parent, adapter.getItemViewType(5)).itemView.findViewById(R.id.footer));
    }

    @Test
    public void freeShippingTabRetriesAfterFailureThenPagesAndOpensItems() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavBaoYouFragment fragment = tab(activity, NavBaoYouFragment.class);
        // No answer is set yet, so the first load gets a 404 and shows the no-data view, having
        // asked for page 1.
        View noData = fragment.getView().findViewById(R.id.no_data_view);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("1", lastRequest("/channel/tabThree").queryParameter("page"));
        answers.put("/channel/tabThree", goods(20, 10, "b"));
        noData.performClick();
        RecyclerView list = fragment.getView().findViewById(R.id.tab_select_recycler_view);
        // Eleven rows: ten goods plus one more; the retry asks for page 1 again.
        waitUntil(() -> noData.getVisibility() == View.GONE && list.getAdapter().getItemCount() == 11);
        assertEquals("1", lastRequest("/channel/tabThree").queryParameter("page"));

        // Laying out row 10, the extra last row, asks for page 2, since total 20 is more than the
        // ten shown.
        row(list, 10);
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("2", lastRequest("/channel/tabThree").queryParameter("page"));
        answers.put("/channel/tabThree", goods(10, 10, "r"));
        // A refresh reloads page 1 and replaces the 21 rows with 11.
        fragment.onRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("1", lastRequest("/channel/tabThree").queryParameter("page"));

        row(list, 3).performClick();
        // The started intent carries the item's click_url as data and a pid under
        // AlibcTrade.EXTRA_TAOKE_PID.
        Intent trade = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://item.example/r3", trade.getDataString());
        assertEquals("YOUR_BAOYOU_PID", trade.getStringExtra(AlibcTrade.EXTRA_TAOKE_PID));
        // tap idles the looper after the click, so the search icon's start is recorded before
        // started() reads it.
        tap(fragment.getView().findViewById(R.id.bottom_navigation_item_select_search_icon));
        assertEquals(SearchResultActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void helpFragmentListsTabTwoInAPlainHost() throws Exception {
        answers.put("/channel/tabTwo", goods(20, 10, "h"));
        // NavHelpFragment is added to a bare FragmentActivity, so it must load /channel/tabTwo
        // without MainActivity; commitNow makes its view exist on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHelpFragment fragment = NavHelpFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.tab_select_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("1", lastRequest("/channel/tabTwo").queryParameter("page"));
        row(list, 2).performClick();
        assertEquals("http://item.example/h2", shadowOf(host).getNextStartedActivity().getDataString());
    }
}
