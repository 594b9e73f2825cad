/*
 * Feeds a RecyclerView with a channel home page: a carousel row, a category row of five icons, sub
 * header rows, an activity row of four images, goods rows and a trailing footer. getItemViewType
 * picks the row kind from position alone, and onBindViewHolder reads the DataBean at the same
 * index, so the goods list needs an entry for every position, including header slots. Banner, nav
 * and activity data arrive through updateHomeEntity, which must run before the category and
 * activity holders are created because those holders read the shared fields in their constructors.
 * Category taps open GoodsListActivity, activity taps go to AlibcTaoKeUtils, and goods taps go to
 * the OnItemClickListener.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.Type;
import com.bralavik.youhuiquan.model.entity.ChannelHomeEntity;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.ui.activity.GoodsListActivity;
import com.bralavik.youhuiquan.utils.AlibcTaoKeUtils;
import com.bralavik.youhuiquan.utils.GlideUtil;
import com.bralavik.youhuiquan.widget.CirclePageIndicator;
import com.bralavik.youhuiquan.widget.FooterLoading;

import java.util.ArrayList;
import java.util.List;

public class ChannelHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Prefix for goods list pages; openGoodsListActivity appends a module name taken from a nav
     * link.
     */
    private static final String CHANNEL_HOME_BASE_URL = "http://www.coupon-channel.example/Channel/";
    /**
     * Nav entries from the last updateHomeEntity call. Null until then, and category holders
     * created while it is null leave all five slots blank.
     */
    private List<ChannelHomeEntity.MessageBean.NavBean> navList;
    /**
     * Activity entries from the last updateHomeEntity call, null until then. They are read at
     * holder creation to load images and read again at each tap.
     */
    private List<ChannelHomeEntity.MessageBean.ActivityBean> huodongList;
    /**
     * Set only by updateHomeEntity; the constructor's entity argument is not stored here.
     */
    private ChannelHomeEntity mChannelHomeEntity;
    private Activity activity;
    /**
     * Goods rows indexed by adapter position, one entry per row, including header and footer
     * slots, because onBindViewHolder calls list.get(position) for every row.
     */
    private List<ChannelHomeEntity.MessageBean.GoodsBean.DataBean> list;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private final SpanSizeLookup spanSizeLookup = new SpanSizeLookup();
    private int mCouponNum;

    /**
     * The list reference is kept as given, so later changes to it appear once the adapter is
     * notified.
     */
    public ChannelHomeAdapter(Context context, Activity activity, ChannelHomeEntity entity, List<ChannelHomeEntity.MessageBean.GoodsBean.DataBean> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Carousel items built from the banner list. The whole list is replaced on each
     * updateHomeEntity and handed to a new ImageHomeAdapter at every carousel bind.
     */
    private ArrayList<HomeTop.Carousel> loopList;

    /**
     * Requires mChannelHomeEntity to be set. Banner i becomes a Carousel with index i, so three
     * banners give items 0, 1 and 2 in the same order.
     */
    private void initLoopList() {
        List<ChannelHomeEntity.MessageBean.BannerBean> banner = mChannelHomeEntity.getMessage().getBanner();
        loopList = new ArrayList<HomeTop.Carousel>();
        for (int i = 0; i < banner.size(); i++) {
            ChannelHomeEntity.MessageBean.BannerBean bean = banner.get(i);
            loopList.add(new HomeTop.Carousel(i, bean.getImg_src(), bean.getLink()));
        }
    }

    /**
     * Returns the single lookup instance; attach it to the GridLayoutManager so every row uses the
     * span size defined below.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Types come from getItemViewType: 0 is the carousel, 4 the category row, 2 a sub header,
        // 13 the activity row and 12 a goods row. Any other value, including the -2 given for the
        // last row, falls to the footer.
        switch (viewType) {
            case 2: {
                view = inflater.inflate(R.layout.item_home_type_sub_header, parent, false);
                viewHolder = new SubHeaderHolder(view);
            }
            break;
            case 13: {
                view = inflater.inflate(R.layout.fragment_navigation_channel_home_huodong, parent, false);
                viewHolder = new HuoDongHolder(view);
            }
            break;
            case 4: {
                view = inflater.inflate(R.layout.fragment_navigation_home_category, parent, false);
                viewHolder = new CategoryHolder(view);
            }
            break;
            case 0: {
                view = inflater.inflate(R.layout.item_home_type_carousel, parent, false);
                viewHolder = new CarouselHolder(view);

            }
            break;
            case 12: {
                view = inflater.inflate(R.layout.item_home_type_search_recommend, parent, false);
                viewHolder = new RecommendHolder(view);
            }
            break;
            case -1: {
                view = inflater.inflate(R.layout.item_place, parent, false);
                viewHolder = new PlaceHolder(view);
            }
            break;
            default: {
                view = inflater.inflate(R.layout.item_footer_loading, parent, false);
                viewHolder = new FooterHolder(view);
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the type check, so even header and footer positions must have an entry in
        // list.
        ChannelHomeEntity.MessageBean.GoodsBean.DataBean bean = list.get(position);
        if (holder instanceof RecommendHolder) {
            RecommendHolder viewHolder = (RecommendHolder) holder;
            // Appends a fixed size suffix to the stored picture address before loading it into the
            // row image.
            GlideUtil.load(activity, bean.getItem_pic_src() + "_400x400q90.jpg", viewHolder.ivHome);
            String market;
            // Mall id "1" selects the 淘宝 label and icon; any other value, null included, selects
            // 天猫.
            if ("1".equals(bean.getMall_id())) {
                market = "淘宝";
                viewHolder.ivMarketIcon.setBackgroundResource(R.drawable.item_tb);
            } else {
                market = "天猫";
                viewHolder.ivMarketIcon.setBackgroundResource(R.drawable.item_tm);
            }

            viewHolder.tvTitle.setText(bean.getItem_name());
            // For example, market 淘宝 with promotion price 19.9 gives "淘宝价 ￥19.9".
            viewHolder.tvPrice.setText(String.format("%s价 ￥%s", market, bean.getPromotion_price()));
            viewHolder.tvCount.setText(String.format("%s人付款", bean.getWant_buy()));
            viewHolder.tvCouponUsedPrice.setText(String.format("%s%s", "券后￥", bean.getCoupon_used_price()));

            // Only the exact string "0" shows 暂无券; an amount of 5 shows "5元券".
            if ("0".equals(bean.getCoupon_amount())) {
                viewHolder.tvCouponMount.setText("暂无券");
            } else {
                viewHolder.tvCouponMount.setText(String.format("%s元券", bean.getCoupon_amount()));
            }
        } else if (holder instanceof FooterHolder) {
            FooterHolder footer = (FooterHolder) holder;
            // Passes true to onLoad only when the last entry's footer type equals
            // Type.TYPE_FOOTER_FULL.
            footer.footerLoading.onLoad(Type.TYPE_FOOTER_FULL == list.get(position).getFooter_type());
        } else if (holder instanceof SubHeaderHolder) {
            SubHeaderHolder viewHolder = (SubHeaderHolder) holder;
            // Positions 2 and 4 are the only sub header rows, and each has its own icon. A holder
            // recycled between them has its icon reset here.
            if (position == 2) {
                viewHolder.ivSubtTitleIcon.setBackgroundResource(R.drawable.home_search_1111_subtitle);
            } else if (position == 4) {
                viewHolder.ivSubtTitleIcon.setBackgroundResource(R.drawable.home_search_haoquan_title_icon);
            }

        } else if (holder instanceof CarouselHolder) {
            CarouselHolder viewHolder = (CarouselHolder) holder;
            // A new pager adapter is built from loopList on every bind, so a rebind after
            // updateHomeEntity shows the new banners.
            viewHolder.viewPager.setAdapter(new ImageHomeAdapter(context, activity, loopList));
            viewHolder.indicator.setViewPager(viewHolder.viewPager);
            // Slides every 4000 ms; auto scroll is started again on each bind.
            viewHolder.viewPager.setInterval(4000);
            viewHolder.viewPager.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_TO_PARENT);
            viewHolder.viewPager.startAutoScroll();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Checked first, so the last row is the footer even when it falls on a header position:
        // with five entries, position 4 is the footer, not a sub header. With ten entries: 0
        // carousel, 1 category, 2 sub header, 3 activity, 4 sub header, 5 to 8 goods, 9 footer.
        if (position == (list.size() - 1)) {
            return -2;
        } else if (position == 0) {
            return 0;
        } else if (position == 3) {
            return 13;
        } else if (position == 2 || position == 4) {
            return 2;
        } else if (position == 1) {
            return 4;
        }
        return 12;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so no row is created or bound then.
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    /**
     * Receives taps on goods rows; if it is null, those taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Opens the goods list for a module: module abc gives the base URL followed by abc, and title
     * becomes the screen title.
     */
    private void openGoodsListActivity(String module, String title) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra(GoodsListActivity.EXTRA_URL, CHANNEL_HOME_BASE_URL + module);
        intent.putExtra(GoodsListActivity.EXTRA_TITLE, title);
        // NEW_TASK lets startActivity work when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Activity row with four image slots, filled once at creation from huodongList. Entries past
     * the fourth are ignored, and a slot with no entry shows no image.
     */
    class HuoDongHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_huodong_01_iv)
        ImageView huodong01View;
        @BindView(R.id.home_huodong_02_iv)
        ImageView huodong02View;
        @BindView(R.id.home_huodong_03_iv)
        ImageView huodong03View;
        @BindView(R.id.home_huodong_04_iv)
        ImageView huodong04View;

        HuoDongHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // With no activity data yet, nothing is loaded and no click listeners are set. Binding
            // does not touch this holder, so it stays empty until it is recreated.
            if (huodongList != null) {
                // The switch maps entry i to slot i+1, so a list of two fills only slots one and
                // two.
                for (int i = 0; i < huodongList.size(); i++) {
                    switch (i) {
                        case 0:
                            GlideUtil.load(activity, huodongList.get(0).getPosition_icon(), huodong01View);
                            break;
                        case 1:
                            GlideUtil.load(activity, huodongList.get(1).getPosition_icon(), huodong02View);
                            break;
                        case 2:
                            GlideUtil.load(activity, huodongList.get(2).getPosition_icon(), huodong03View);
                            break;
                        case 3:
                            GlideUtil.load(activity, huodongList.get(3).getPosition_icon(), huodong04View);
                            break;
                    }
                }

                // Each click reads huodongList at tap time, so it uses whichever list is current,
                // not the one seen at creation. A slot with no entry in it does nothing.
                huodong01View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (huodongList.size() > 0) {
                            AlibcTaoKeUtils.showAlibcPage(activity, huodongList.get(0).getLink(), "YOUR_TAOKE_PID");
                        }

                    }
                });
                huodong02View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (huodongList.size() > 1) {
                            AlibcTaoKeUtils.showAlibcPage(activity, huodongList.get(1).getLink(), "YOUR_TAOKE_PID");
                        }

                    }
                });
                huodong03View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (huodongList.size() > 2) {
                            AlibcTaoKeUtils.showAlibcPage(activity, huodongList.get(2).getLink(), "YOUR_TAOKE_PID");
                        }

                    }
                });
                huodong04View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (huodongList.size() > 3) {
                            AlibcTaoKeUtils.showAlibcPage(activity, huodongList.get(3).getLink(), "YOUR_TAOKE_PID");
                        }

                    }
                });
            }
        }

    }

    class SubHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_search_subtitle_icon_iv)
        ImageView ivSubtTitleIcon;

        SubHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Category row with five label and icon pairs, filled once at creation from navList.
     */
    class CategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.channel_fenlei1_tv)
        TextView fenlei1View;
        @BindView(R.id.channel_fenlei2_tv)
        TextView fenlei2View;
        @BindView(R.id.channel_fenlei3_tv)
        TextView fenlei3View;
        @BindView(R.id.channel_fenlei4_tv)
        TextView fenlei4View;
        @BindView(R.id.channel_fenlei5_tv)
        TextView fenlei5View;


        @BindView(R.id.channel_fenlei1_iv)
        ImageView fenlei1ImageView;
        @BindView(R.id.channel_fenlei2_iv)
        ImageView fenlei2ImageView;
        @BindView(R.id.channel_fenlei3_iv)
        ImageView fenlei3ImageView;
        @BindView(R.id.channel_fenlei4_iv)
        ImageView fenlei4ImageView;
        @BindView(R.id.channel_fenlei5_iv)
        ImageView fenlei5ImageView;

        CategoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the first five nav entries are shown; with fewer, the later slots keep their
            // layout content and get no click listener. None of this runs again on bind, so
            // updateHomeEntity must come before creation.
            if (navList != null) {
                for (int i = 0; i < navList.size(); i++) {
                    // final so the click listener can capture this entry.
                    final ChannelHomeEntity.MessageBean.NavBean nav = navList.get(i);
                    switch (i) {
                        case 0:
                            fenlei1View.setText(nav.getName());
                            GlideUtil.load(activity, nav.getIcon(), fenlei1ImageView);
                            fenlei1ImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Keeps only the last path segment of the nav link: a link
                                    // ending in /Channel/abc yields abc, which
                                    // openGoodsListActivity appends to the base URL.
                                    final String module = Uri.parse(nav.getLink()).getLastPathSegment();
                                    openGoodsListActivity(module, nav.getName());
                                }
                            });
                            break;
                        case 1:
                            fenlei2View.setText(nav.getName());
                            GlideUtil.load(activity, nav.getIcon(), fenlei2ImageView);
                            fenlei2ImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String module = Uri.parse(nav.getLink()).getLastPathSegment();
                                    openGoodsListActivity(module, nav.getName());
                                }
                            });
                            break;

                        case 2:
                            fenlei3View.setText(nav.getName());
                            GlideUtil.load(activity, nav.getIcon(), fenlei3ImageView);
                            fenlei3ImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String module = Uri.parse(nav.getLink()).getLastPathSegment();
                                    openGoodsListActivity(module, nav.getName());
                                }
                            });
                            break;
                        case 3:
                            fenlei4View.setText(nav.getName());
                            GlideUtil.load(activity, nav.getIcon(), fenlei4ImageView);
                            fenlei4ImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String module = Uri.parse(nav.getLink()).getLastPathSegment();
                                    openGoodsListActivity(module, nav.getName());
                                }
                            });
                            break;
                        case 4:
                            fenlei5View.setText(nav.getName());
                            GlideUtil.load(activity, nav.getIcon(), fenlei5ImageView);
                            fenlei5ImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String module = Uri.parse(nav.getLink()).getLastPathSegment();
                                    openGoodsListActivity(module, nav.getName());
                                }
                            });
                            break;

                    }
                }
            }
        }

    }

    /**
     * Carousel row; its pager and indicator are configured on every bind, not at creation.
     */
    class CarouselHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_pager)
        AutoScrollViewPager viewPager;
        @BindView(R.id.indicator)
        CirclePageIndicator indicator;

        CarouselHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Goods row, filled in onBindViewHolder from the DataBean at its position.
     */
    class RecommendHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_home)
        ImageView ivHome;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_coupon_mount)
        TextView tvCouponMount;
        @BindView(R.id.tv_coupon_used_price)
        TextView tvCouponUsedPrice;
        @BindView(R.id.iv_market_id)
        ImageView ivMarketIcon;

        RecommendHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The layout position counts header rows, so it can index list directly.
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Bottom row; its loading view follows the last entry's footer type.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footer)
        FooterLoading footerLoading;

        FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private class PlaceHolder extends RecyclerView.ViewHolder {

        PlaceHolder(View view) {
            super(view);
        }
    }

    /**
     * 处理 RecyclerView 跨列显示规则
     */
    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        /**
         * Every row spans 2 columns; with a span count of 2, each row fills the full width.
         */
        @Override
        public int getSpanSize(int position) {
            return 2;
        }
    }

    /**
     * Replaces the entity and the nav, activity and carousel data derived from it. It does not
     * notify the adapter, and category and activity rows read these lists only when they are
     * created.
     */
    public void updateHomeEntity(ChannelHomeEntity entity) {
        // Stored first because initLoopList reads it.
        this.mChannelHomeEntity = entity;
        this.navList = mChannelHomeEntity.getMessage().getNav();
        this.huodongList = mChannelHomeEntity.getMessage().getActivity();
        initLoopList();
    }
}
