/*
 * Loads images into an ImageView with Glide, either from a URL or from a drawable resource id.
 */
package com.bralavik.youhuiquan.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 通过 Glide 加载图片。
 */
public class GlideUtil {

    /**
     * 加载网络图片
     */
    public static void load(Activity activity, String url, ImageView imageView) {
        // Glide.with(activity) ties the request to that activity's lifecycle.
        Glide.with(activity).load(url).into(imageView);
    }

    /**
     * 加载资源图片
     */
    public static void loadDrawable(Activity activity, Integer resId, ImageView imageView) {
        // The same chain, loading a resource id instead of a URL.
        Glide.with(activity).load(resId).into(imageView);
    }
}
