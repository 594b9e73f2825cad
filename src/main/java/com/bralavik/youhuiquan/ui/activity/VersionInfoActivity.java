/*
 * Shows the app version screen. On API 21 and above it draws under a transparent status bar with
 * dark icons. It then binds the layout and writes the local version name from
 * CheckVersionUpdateUtils into the text view after a fixed label and a V prefix.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.utils.CheckVersionUpdateUtils;

public class VersionInfoActivity extends AppCompatActivity {

    @BindView(R.id.version_info_tv)
    TextView mVersionView;

    /**
     * 版本信息页
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_version_info);
        // Binding has to come after setContentView so the views exist and mVersionView is set
        // before it is used.
        ButterKnife.bind(this);
        mVersionView.setText("版本号：V" + CheckVersionUpdateUtils.getLocalVersionName(this));
    }
}
