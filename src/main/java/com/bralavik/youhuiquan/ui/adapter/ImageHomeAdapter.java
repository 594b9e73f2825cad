/*
 * Pages over a list of Carousel entries owned by the caller. It builds a fresh center-cropped
 * ImageView for each page the pager asks for and removes it when the page is destroyed. The
 * ImageView itself is the page key, which isViewFromObject compares by identity. Images load
 * through GlideUtil with the activity, and a tap passes the entry's link to AlibcTaoKeUtils.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.utils.AlibcTaoKeUtils;
import com.bralavik.youhuiquan.utils.GlideUtil;

import java.util.ArrayList;

/**
 * One image page per carousel entry. Tapping an image opens the entry's link as a trade page.
 */
public class ImageHomeAdapter extends PagerAdapter {

    private Context context;
    private Activity activity;
    /**
     * Kept by reference, not copied. The page count follows the list size, but the pager only
     * reads it again after notifyDataSetChanged.
     */
    private ArrayList<HomeTop.Carousel> list;

    public ImageHomeAdapter(Context context, Activity activity, ArrayList<HomeTop.Carousel> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Held final for the click listener, so each page opens the link of its own entry.
        final HomeTop.Carousel carousel = list.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.load(activity, carousel.getImg(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlibcTaoKeUtils.showAlibcPage(activity, carousel.getLink(), "YOUR_TAOKE_PID");
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
