/*
 * Reads one goods item from the launching intent, then fills the name and price, a one-page image
 * carousel and a two-tab pager. initView reads the bound views and bean, so binding and reading
 * the item must come first. The carousel reuses ImageHomeAdapter by wrapping the item's picture
 * and click URL in a single Carousel. Tab 0 is built from the same item, and tab 1 is the comment
 * page.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.BundleKey;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.model.entity.SearchResult;
import com.bralavik.youhuiquan.ui.adapter.ImageHomeAdapter;
import com.bralavik.youhuiquan.ui.fragment.GoodsCommentFragment;
import com.bralavik.youhuiquan.ui.fragment.GoodsDescFragment;
import com.bralavik.youhuiquan.widget.CirclePageIndicator;
import com.bralavik.youhuiquan.widget.GradientScrollView;

import java.util.ArrayList;

/**
 * One goods item, passed under BundleKey.PARCELABLE: its picture, name and price, then the
 * description and comment pages as tabs.
 */
public class DetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.scroll_view)
    GradientScrollView scrollView;
    @BindView(R.id.auto_view_pager)
    AutoScrollViewPager autoViewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private SearchResult.MessageBean.DataBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // The launching intent must carry an item under this key, because initView reads bean
        // straight away.
        bean = getIntent().getParcelableExtra(BundleKey.PARCELABLE);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        tvName.setText(bean.getItem_name());
        // Example: a promotion_price of "19.9" shows as ￥19.9. The server text is inserted as is
        // and never parsed as a number.
        tvPrice.setText(String.format("￥%s", bean.getPromotion_price()));

        ArrayList<HomeTop.Carousel> pictures = new ArrayList<>();
        // Index 0 because this is the only entry; the item's click URL becomes the link opened on
        // tap.
        pictures.add(new HomeTop.Carousel(0, bean.getItem_pic_src(), bean.getClick_url()));
        autoViewPager.setAdapter(new ImageHomeAdapter(this, this, pictures));
        indicator.setViewPager(autoViewPager);

        viewPager.setAdapter(new GoodsPagerAdapter(getSupportFragmentManager()));
        // Creates one tab for each adapter page, titled from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    private class GoodsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The array length sets the page count, and its order must match getItem: 0 is the
         * description, 1 is the comments.
         */
        private String[] titles = {"商品详情", "评论"};

        GoodsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the comment page. FragmentPagerAdapter calls getItem
            // only when it has no fragment for that position yet.
            return position == 0 ? GoodsDescFragment.newInstance(bean) : GoodsCommentFragment.newInstance();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
