package com.bralavik.youhuiquan.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * List footer: a progress bar with a loading text, or an end-of-list text once all pages are in.
 */
public class FooterLoading extends LinearLayout {

    private ProgressBar progressBar;
    private TextView textView;

    public FooterLoading(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        textView = new TextView(context);
        textView.setPadding(16, 16, 16, 16);
        addView(progressBar);
        addView(textView);
        onLoad(false);
    }

    /**
     * full: no more pages, so only the end-of-list text shows.
     */
    public void onLoad(boolean full) {
        progressBar.setVisibility(full ? View.GONE : View.VISIBLE);
        textView.setText(full ? "没有更多了" : "正在加载...");
    }
}
