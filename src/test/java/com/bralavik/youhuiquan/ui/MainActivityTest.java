/*
 * Drives MainActivity under Robolectric and checks that the pager and bottom bar both have five
 * entries, that choosing an entry in either one moves the other, that the bar can be hidden and
 * shown, and that Back finishes the activity once the application flag is set.
 */
package com.bralavik.youhuiquan.ui;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ServerTest;
import com.bralavik.youhuiquan.base.AliSdkApplication;
import com.bralavik.youhuiquan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends ServerTest {

    @Test
    public void startShowsFivePagesAndTheBarFollowsThePager() throws Exception {
        // The answer is registered before setup(), because setup() builds and starts the activity
        // in one call.
        answers.put("/home/top", goods(20, 10, "home"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);

        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, bar.getMenu().size());
        assertEquals("包邮", bar.getMenu().getItem(3).getTitle().toString());
        assertNotNull(AliSdkApplication.application);

        // Both directions are checked: bar item 4 must move the pager to page 4, and pager page 1
        // must select bar item 1.
        bar.setSelectedItemId(bar.getMenu().getItem(4).getItemId());
        assertEquals(4, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(bar.getMenu().getItem(1).getItemId(), bar.getSelectedItemId());

        activity.setBottomNavigationVisibility(false);
        assertEquals(View.GONE, bar.getVisibility());
        activity.setBottomNavigationVisibility(true);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // A flag left set after the list closed by its own arrow: Back leaves the app.
        ((AliSdkApplication) activity.getApplication()).isFenLeiFragmentExit = true;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
