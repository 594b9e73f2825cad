/*
 * Drives the category tab of MainActivity against the mock server. The bottom bar is switched to
 * its second item, then cells of the twelve-cell grid are tapped. Each tap must open a
 * NavWeFragment in the category container that requests /search/category/ with the cell's cid,
 * shows the cell's title and hides the bottom bar; the list then closes by its back arrow or by
 * the activity's back press. openCell reads the activity and grid fields, so the test sets both
 * before its first call.
 */
package com.bralavik.youhuiquan.ui;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ServerTest;
import com.bralavik.youhuiquan.ui.activity.MainActivity;
import com.bralavik.youhuiquan.ui.activity.SearchResultActivity;
import com.bralavik.youhuiquan.ui.fragment.NavWeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoryTabTest extends ServerTest {

    private MainActivity activity;
    private RecyclerView grid;

    /** Taps a grid cell and returns the category list it opens, once its goods are in. */
    private View openCell(int position) throws Exception {
        // Scrolling first and idling makes the RecyclerView bind a holder for the position;
        // otherwise findViewHolderForAdapterPosition can return null and the click throws.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_fenlei_container);
        assertTrue(list instanceof NavWeFragment);
        RecyclerView goods = list.getView().findViewById(R.id.tab_hot_recycler_view);
        // The answer holds three goods, so a count of four, one more than the goods, shows the
        // page has been added; waitUntil keeps running the looper while the request completes off
        // the main thread.
        waitUntil(() -> goods.getAdapter().getItemCount() == 4);
        return list.getView();
    }

    @Test
    public void cellOpensCategoryListThatBackArrowCloses() throws Exception {
        // One answer serves every cell, because the dispatcher matches on path only and the cid
        // travels in the query.
        answers.put("/search/category/", goods(30, 3, "g"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        // Selecting the second menu item brings up the category fragment, which the next line
        // takes as fragment index 1.
        bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
        View fenlei = activity.getSupportFragmentManager().getFragments().get(1).getView();
        grid = fenlei.findViewById(R.id.tab_fenlei_recycler_view);
        assertEquals(12, grid.getAdapter().getItemCount());

        View list = openCell(11);
        // Cell 11 is the last of the twelve; the cid and title checked here are the ones the grid
        // gives that position.
        assertEquals("120000", lastRequest("/search/category/").queryParameter("cid"));
        assertEquals("中老年", ((TextView) list.findViewById(R.id.hot_title_view)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.hot_titlebar_back_view).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());

        list.findViewById(R.id.hot_titlebar_back_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_fenlei_container));
        assertEquals(View.VISIBLE, bar.getVisibility());

        fenlei.findViewById(R.id.tao_ka_search_tv_ll).performClick();
        assertEquals(SearchResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        list = openCell(0);
        assertEquals("10000", lastRequest("/search/category/").queryParameter("cid"));
        assertEquals("女装", ((TextView) list.findViewById(R.id.hot_title_view)).getText().toString());

        // The back press closes the open list rather than the activity, so isFinishing stays false
        // and the bar returns.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_fenlei_container));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertFalse(activity.isFinishing());

        // a list whose answer cannot be read stays open
        answers.remove("/search/category/");
        // Cell 1 is clicked directly rather than through openCell, because openCell would wait for
        // four items that a 404 never brings.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View noData = activity.findViewById(R.id.fragment_fenlei_container).findViewById(R.id.no_data_view);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        // With "{}" served instead of a 404, the retry tap re-requests and the no-data view goes
        // away even though the answer carries no goods.
        answers.put("/search/category/", "{}");
        noData.performClick();
        waitUntil(() -> noData.getVisibility() == View.GONE);
    }
}
