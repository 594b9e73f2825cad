/*
 * Opens DetailActivity on one goods bean and checks its name, price, picture pager, indicator and
 * two tabs. A second test starts Glide afresh and checks three things: the first Glide module the
 * manifest lists is the app's GlideConfiguration, the disk cache sits under smile/cache on
 * external storage, and an image is fetched from the mock server into an ImageView. open() parses
 * the bean from a goods() page with Gson, so the fields match what the server-backed tests feed
 * the lists.
 */
package com.bralavik.youhuiquan.ui;

import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ServerTest;
import com.bralavik.youhuiquan.base.BundleKey;
import com.bralavik.youhuiquan.model.entity.SearchResult;
import com.bralavik.youhuiquan.ui.activity.DetailActivity;
import com.bralavik.youhuiquan.utils.FileUtil;
import com.bralavik.youhuiquan.utils.GlideUtil;
import com.bralavik.youhuiquan.widget.glide.GlideConfiguration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.module.ManifestParser;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class DetailActivityTest extends ServerTest {

    private DetailActivity open() {
        // goods(1, 1, "d") gives one bean named d0 with promotion price 10.00, the values the
        // first test reads back from the screen.
        SearchResult.MessageBean.DataBean bean = new Gson().fromJson(goods(1, 1, "d"), SearchResult.class)
                .getMessage().getData().get(0);
        // The bean goes into the intent as a Parcelable under BundleKey.PARCELABLE.
        return Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra(BundleKey.PARCELABLE, bean)).setup().get();
    }

    @Test
    public void showsTheItemItsPictureAndTwoTabs() {
        DetailActivity activity = open();
        assertEquals("d0", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_price)).getText().toString().contains("10.00"));
        assertNotNull(activity.getSupportActionBar());
        ViewPager pictures = activity.findViewById(R.id.auto_view_pager);
        // The picture pager holds a single page for this bean, and that page is an ImageView.
        assertEquals(1, pictures.getAdapter().getCount());
        assertTrue(pictures.getChildAt(0) instanceof ImageView);
        View dots = activity.findViewById(R.id.indicator);
        dots.measure(0, 0);
        // measure(0, 0) is unspecified in both directions; a width above zero shows the indicator
        // draws for one page.
        assertTrue(dots.getMeasuredWidth() > 0);

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // The first tab shows the item name as the goods description.
        assertEquals("d0", ((TextView) activity.findViewById(R.id.tv_goods_desc)).getText().toString());
        // Selecting the second tab moves the content pager to index 1, whose comment text is then
        // checked.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("暂无评论", ((TextView) activity.findViewById(R.id.tv_goods_comment)).getText().toString());
    }

    @Test
    public void glideLoadsIntoAnImageViewWithItsDiskCacheInTheCacheFolder() throws Exception {
        // Glide and its disk cache are process singletons: start them afresh for this app.
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        ReflectionHelpers.setStaticField(DiskLruCacheWrapper.class, "wrapper", null);
        DetailActivity activity = open();
        // ManifestParser lists the Glide modules declared in the manifest; the first must be the
        // app's GlideConfiguration.
        assertTrue(new ManifestParser(activity.getApplication()).parse().get(0) instanceof GlideConfiguration);
        File folder = FileUtil.getCacheFolder();
        assertEquals(Environment.getExternalStorageDirectory() + "/smile/cache", folder.getPath());

        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        answers.put("/pic.png", "x"); // Robolectric's bitmap decoder takes any bytes
        GlideUtil.load(activity, "http://img.example/pic.png", image);
        // The HTTP proxy set by ServerTest routes the img.example host to the mock server, which
        // records the request by path.
        waitUntil(() -> image.getDrawable() != null);
        assertNotNull(lastRequest("/pic.png"));
        // A journal file in the folder shows the disk cache was opened there.
        assertTrue(new File(folder, "journal").exists());
    }
}
