/*
 * Exercises SearchResultActivity against the local server's canned answers: keyword and category
 * searches, paging and pull-to-refresh, the label, history and clipboard-tip entry points, the
 * retry after a failure, and the order-by options. Each test builds a fresh activity through
 * open(), acts on its views, then waits for the request count or the result grid to change,
 * because searches answer asynchronously. The query parameters of the last request to a path show
 * what the activity sent.
 */
package com.bralavik.youhuiquan.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ServerTest;
import com.bralavik.youhuiquan.ui.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchResultActivityTest extends ServerTest {

    private SearchResultActivity activity;

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private int results() {
        return ((RecyclerView) view(R.id.search_result_recycler_view)).getAdapter().getItemCount();
    }

    /** Types the keyword, taps the search button and waits until the request is sent. */
    private void search(String keyword) throws Exception {
        // The count is read before the click, so the wait ends only on a request sent by this
        // search and not on an earlier one.
        int sent = requests.size();
        ((EditText) view(R.id.et_input)).setText(keyword);
        view(R.id.btn_search).performClick();
        waitUntil(() -> requests.size() > sent);
    }

    @Test
    public void keywordSearchPagesRefreshesAndOpensTheItem() throws Exception {
        answers.put("/search", goods(35, 10, "s"));
        open(new Intent());
        ViewGroup labels = view(R.id.flowlayout);
        assertEquals(12, labels.getChildCount());
        assertEquals("秋裤", ((TextView) labels.getChildAt(0)).getText().toString());

        search("bag");
        // The grid holds 11 rows now and 21 after scrolling, which shows the second page is
        // appended to the first rather than replacing it.
        waitUntil(() -> results() == 11);
        HttpUrl sent = lastRequest("/search");
        assertEquals("bag", sent.queryParameter("k"));
        assertEquals("1", sent.queryParameter("page"));
        assertEquals(View.GONE, view(R.id.search_result_layout_notice).getVisibility());

        RecyclerView grid = view(R.id.search_result_recycler_view);
        // Tapping row 1 starts the trade page's intent; its data is the item link and its extra is
        // the search pid.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent trade = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://item.example/s1", trade.getDataString());
        assertEquals("YOUR_SEARCH_PID", trade.getStringExtra(AlibcTrade.EXTRA_TAOKE_PID));

        // Scrolling to the last row of the first page must trigger loading the next one, sent as
        // page=2.
        grid.scrollToPosition(10);
        waitUntil(() -> results() == 21);
        assertEquals("2", lastRequest("/search").queryParameter("page"));

        int before = requests.size();
        // Calling the listener held in the private mListener field acts like a pull, since
        // setRefreshing alone does not notify it; the refresh must restart at page 1.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(
                view(R.id.search_result_refresh_layout), "mListener").onRefresh();
        waitUntil(() -> requests.size() > before);
        // requests.get(before) is the first request after the refresh, not the last, so a later
        // page load cannot satisfy this check.
        assertEquals("1", requests.get(before).queryParameter("page"));

        // The keyboard's search action reaches the listener as an Enter key event.
        EditText input = view(R.id.et_input);
        input.setText("coat");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> "coat".equals(lastRequest("/search").queryParameter("k")));
    }

    @Test
    public void categoryIntentSendsCidAndShowsItsKeyword() throws Exception {
        answers.put("/search/category/", goods(5, 5, "c"));
        // With type category, the search-keyword extra is sent as cid, while the keyword extra
        // only fills the input box.
        open(new Intent().putExtra(SearchResultActivity.EXTRA_KEY_TYPE, "category")
                .putExtra(SearchResultActivity.EXTRA_KEY_KEYWORD, "女装")
                .putExtra(SearchResultActivity.EXTRA_SEARCH_KEYWORD, "10000"));
        waitUntil(() -> results() == 6);
        HttpUrl sent = lastRequest("/search/category/");
        assertEquals("10000", sent.queryParameter("cid"));
        assertNull(sent.queryParameter("k"));
        assertEquals("女装", ((EditText) view(R.id.et_input)).getText().toString());
    }

    @Test
    public void intentLabelsAndClipboardTipSearch() throws Exception {
        answers.put("/search", goods(5, 5, "s"));
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "wool scarf"));
        // Given a label list and a keyword to show, the activity shows just those two labels and
        // prefills the input without searching it.
        open(new Intent().putExtra(SearchResultActivity.EXTRA_SHOW_LIST_KEYWORD, new String[]{"hat", "glove"})
                .putExtra(SearchResultActivity.EXTRA_SHOW_KEYWORD, "shown"));
        assertEquals("shown", ((EditText) view(R.id.et_input)).getText().toString());
        ViewGroup labels = view(R.id.flowlayout);
        assertEquals(2, labels.getChildCount());
        labels.getChildAt(1).performClick();
        waitUntil(() -> results() == 6);
        assertEquals("glove", lastRequest("/search").queryParameter("k"));

        // The clipboard text set before open() is offered as a tip. Tapping the tip searches that
        // text and hides the tip. The history list then holds one entry.
        assertEquals("wool scarf", ((TextView) view(R.id.search_tips_word)).getText().toString());
        view(R.id.search_tips_ll).performClick();
        waitUntil(() -> "wool scarf".equals(lastRequest("/search").queryParameter("k")));
        assertEquals(View.GONE, view(R.id.search_tips_ll).getVisibility());
        assertEquals(1, ((ListView) view(R.id.search_history_lv)).getAdapter().getCount());
    }

    @Test
    public void failureShowsTheNoDataViewAndItsTapRetries() throws Exception {
        open(new Intent());
        // No answer is set for this path, so this search is expected to fail; the no-data view
        // then replaces the refresh layout and a network error toast is shown.
        search("bag");
        waitUntil(() -> view(R.id.no_data_view).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.toast_network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.search_result_refresh_layout).getVisibility());

        answers.put("/search", goods(5, 5, "s"));
        // Once an answer exists, tapping the no-data view repeats the last keyword.
        view(R.id.no_data_view).performClick();
        waitUntil(() -> results() == 6);
        assertEquals(View.GONE, view(R.id.no_data_view).getVisibility());
        assertEquals("bag", lastRequest("/search").queryParameter("k"));
    }

    @Test
    public void orderByKeysSendTheServersOrderValues() throws Exception {
        answers.put("/search", goods(5, 5, "s"));
        open(new Intent());
        search("bag");
        ViewGroup options = view(R.id.search_result_order_by_view);
        // sent[i] is the order_by value expected for option i. The loop ends on option 0, so going
        // back to the default sends an empty value. Every change restarts at page 1 with the same
        // keyword.
        String[] sent = {"", "price_desc", "price_asc", "total_sales_desc"};
        for (int i : new int[]{1, 2, 3, 0}) {
            int before = requests.size();
            options.getChildAt(i).performClick();
            waitUntil(() -> requests.size() > before);
            HttpUrl url = lastRequest("/search");
            assertEquals(sent[i], url.queryParameter("order_by"));
            assertEquals("1", url.queryParameter("page"));
            assertEquals("bag", url.queryParameter("k"));
        }
    }

    @Test
    public void historyKeepsNoRepeatNewestFirstAndClears() throws Exception {
        answers.put("/search", goods(5, 5, "s"));
        open(new Intent());
        int sent = requests.size();
        // An empty input only shows a toast and sends nothing, which is why the later check sent +
        // 3 counts just the three searches.
        view(R.id.btn_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search("coat");
        search("bag");
        search("coat");
        assertEquals(sent + 3, requests.size());

        // A second open() builds a new activity, so the history must outlive the old one: coat,
        // searched twice, is kept once, and the newest search comes first.
        open(new Intent());
        ListView history = view(R.id.search_history_lv);
        assertEquals(View.VISIBLE, view(R.id.search_history_ll).getVisibility());
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("bag", history.getAdapter().getItem(0));
        assertEquals("coat", history.getAdapter().getItem(1));
        history.performItemClick(null, 1, 1);
        waitUntil(() -> results() == 6);
        assertEquals("coat", lastRequest("/search").queryParameter("k"));

        // Clearing empties the list and hides the history block, and the third open() confirms
        // nothing comes back.
        view(R.id.clear_history_btn).performClick();
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(View.GONE, view(R.id.search_history_ll).getVisibility());
        assertEquals("清楚搜索历史成功", ShadowToast.getTextOfLatestToast());
        open(new Intent());
        assertEquals(0, ((ListView) view(R.id.search_history_lv)).getAdapter().getCount());
    }
}
