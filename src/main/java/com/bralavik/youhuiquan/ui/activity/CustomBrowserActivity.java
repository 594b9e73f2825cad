/*
 * Declares public string keys for Bundle extras and creates the activity by delegating only to
 * AppCompatActivity, with no layout set.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Silences the lint warning Android gives about enabling JavaScript in a WebView.
 */
@SuppressLint({"SetJavaScriptEnabled"})
public class CustomBrowserActivity extends AppCompatActivity
{
    // Each key must match exactly between the writer and the reader of the extra.
    public static final String BUNDLE_KEY_USTRADE = "us_trade";
    public static final String BUNDLE_KEY_FROM = "bundle_prama_from";
    public static final String BUNDLE_KEY_SHAREPARAMS = "share_params";
    public static final String BUNDLE_KEY_LOCALFILE = "local_file";
    public static final String BUNDLE_KEY_REFRESHSHOWN = "refresh_shown";
    public static final String BUNDLE_KEY_WEBVIEWBG = "webview_background";
    public static final String BUNDLE_KEY_URL = "url";
    public static final String BUNDLE_KEY_TITLE = "title";
    private static final String TAG = "CustomBrowserActivity";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
