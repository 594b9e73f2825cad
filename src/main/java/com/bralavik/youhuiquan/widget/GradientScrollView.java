/*
 * A ScrollView that adds nothing beyond the two-argument constructor used when it is inflated from
 * a layout.
 */
package com.bralavik.youhuiquan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The goods detail page's scroll container.
 */
public class GradientScrollView extends ScrollView {

    public GradientScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
