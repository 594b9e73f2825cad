/*
 * Shows a category screen with a title from the intent and a pager of fragments under a tab
 * indicator, with the tab set chosen from the last path segment of the intent's URL. onCreate
 * reads the extras, sets the layout and binds views before initView, which needs the bound views.
 * The segment decides which list feeds the pager adapter and how many tabs the navigator reports.
 * The title views parse the same URL again to pick their labels. Tapping a tab moves the pager,
 * and pager events move the indicator.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ui.adapter.ExamplePagerAdapter;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 商品分类：UI+搜索跳转
 */
public class GoodsListActivity extends AppCompatActivity {

    @BindView(R.id.channel_fenlei_title_view)
    TextView mTitleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tabs for the hqzb and ppq segments: 11 entries, so 11 tabs.
     */
    private List<String> mTitleDataList = Arrays.asList("综合", "女装", "男装", "家居家装", "鞋包配饰", "美妆个护", "母婴", "数码家电", "食品", "户外运动", "内衣");
    /**
     * Tabs for the mmyx segment: six entries.
     */
    private List<String> mMuYingDataList = Arrays.asList("备孕", "0~6个月", "7~12个月", "1~3岁", "4~6岁", "7~12岁");
    /**
     * Single page used for every other segment, when the indicator is hidden.
     */
    private List<String> mZongHeDataList = Arrays.asList("综合");

    /**
     * Built with the activity and attached to the pager in initView; updateDataList later gives it
     * its page list and URL.
     */
    private ExamplePagerAdapter mExamplePagerAdapter = new ExamplePagerAdapter(getSupportFragmentManager());

    private String mUrl;
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    private String mTitle;

    /**
     * Tab count the navigator reports, set in initView to the chosen list's size, or 0 when the
     * indicator is hidden, so getTitleView is not asked for a label in that case.
     */
    private int commonNavigatorSize;

    @OnClick(R.id.channel_fenlei_titlebar_back_view)
    public void back() {
        finish();
    }

    @OnClick(R.id.bottom_navigation_item_hot_search_icon)
    public void jumpToSearch() {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later, lays the content out behind a transparent status bar and asks for
        // dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // initView parses mUrl, so the intent is expected to carry EXTRA_URL.
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        setContentView(R.layout.activity_goods_list);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleView.setText(mTitle);
        mViewPager.setAdapter(mExamplePagerAdapter);

        // For a URL whose path ends in /mmyx, getLastPathSegment returns "mmyx", the adapter gets
        // mMuYingDataList and the navigator six tabs; /hqzb or /ppq gives 11 tabs; any other
        // ending gives one page and no tabs.
        Uri uri = Uri.parse(mUrl);
        /**
         * 各fragment不同，得到fragment列表
         */
        if ("mmyx".equals(uri.getLastPathSegment())) {
            mMagicIndicator.setVisibility(View.VISIBLE);
            mExamplePagerAdapter.updateDataList(mMuYingDataList, mUrl);
            commonNavigatorSize = mMuYingDataList.size();
        } else if ("hqzb".equals(uri.getLastPathSegment()) || "ppq".equals(uri.getLastPathSegment())) {
            mMagicIndicator.setVisibility(View.VISIBLE);
            mExamplePagerAdapter.updateDataList(mTitleDataList, mUrl);
            commonNavigatorSize = mTitleDataList.size();
        } else {
            mMagicIndicator.setVisibility(View.GONE);
            mExamplePagerAdapter.updateDataList(mZongHeDataList, mUrl);
            commonNavigatorSize = 0;
        }

        // Tells the pager its adapter's page list changed so it rebuilds the pages.
        mExamplePagerAdapter.notifyDataSetChanged();

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return commonNavigatorSize;
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                // Parses the URL again with the same checks as initView, so each label comes from
                // the list given to the adapter; no branch sets a label for other segments, whose
                // count is 0.
                Uri uri = Uri.parse(mUrl);
                if ("mmyx".equals(uri.getLastPathSegment()))
                    colorTransitionPagerTitleView.setText(mMuYingDataList.get(index));
                else if ("hqzb".equals(uri.getLastPathSegment()) || "ppq".equals(uri.getLastPathSegment()))
                    colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // index is final so the listener can capture it; a tap shows the matching page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Sizes the underline to the title's content rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll, selection and state events to the indicator so the
        // highlighted tab follows swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
        mViewPager.setCurrentItem(0);

        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }
}
