/*
 * Builds one equal-width TextView per entry in TITLES. On a tap, an option recolors every option
 * so that only the tapped one is highlighted, then passes the matching entry of KEYS to the
 * listener. The first option starts highlighted.
 */
package com.bralavik.youhuiquan.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralavik.youhuiquan.R;

/**
 * A row of order options. Tapping one highlights it and sends its key to the listener.
 */
public class GoodsListOrderByView extends LinearLayout {

    private static final String[] TITLES = {"综合", "价格↓", "价格↑", "销量"};
    /**
     * Matches TITLES index for index: the option at index i sends KEYS[i].
     */
    private static final String[] KEYS = {"orderby_recommend", "orderby_price_down", "orderby_price_up", "orderby_sales"};

    private OnOrderByChangeListener listener;
    private TextView[] options = new TextView[TITLES.length];

    public GoodsListOrderByView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            // A final copy of the index for the click listener to capture.
            final int index = i;
            TextView option = new TextView(context);
            option.setText(TITLES[i]);
            option.setGravity(Gravity.CENTER);
            option.setPadding(0, 20, 0, 20);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight changes even when no listener is set.
                    select(index);
                    if (listener != null) {
                        listener.orderBy(KEYS[index]);
                    }
                }
            });
            options[i] = option;
            // Width 0 with weight 1 gives each option an equal share of the row.
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The initial highlight is set without calling the listener.
        select(0);
    }

    public void setOnOrderByChangeListener(OnOrderByChangeListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        // Every option is recolored on each call, so exactly one keeps the highlight color.
        int selected = ContextCompat.getColor(getContext(), R.color.font_orange_color);
        for (int i = 0; i < options.length; i++) {
            options[i].setTextColor(i == index ? selected : Color.DKGRAY);
        }
    }
}
