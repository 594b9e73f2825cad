/*
 * Turns a caller-owned list of search result entries into grid cells: the last entry is always
 * drawn as a loading footer and every other entry as a product card. onBindViewHolder fills card
 * text, image and market icon from the entry, or tells the footer whether the list is complete
 * from the entry's footer_type. Card taps are passed on as the tapped layout position to the
 * OnItemClickListener. The caller keeps the list and must keep a footer entry at its end, then
 * call a notify method after changing it.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.Type;
import com.bralavik.youhuiquan.model.entity.SearchResult;
import com.bralavik.youhuiquan.utils.GlideUtil;
import com.bralavik.youhuiquan.widget.FooterLoading;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    /**
     * Held by reference, so the owner's later edits show up after it notifies the adapter.
     */
    private List<SearchResult.MessageBean.DataBean> list;
    /**
     * Returns 2 for every position, and getSpanSizeLookup exposes it to callers.
     */
    private final SpanSizeLookup spanSizeLookup = new SpanSizeLookup();
    /**
     * Null until setOnItemClickListener is called; while null, taps on cards do nothing.
     */
    private OnItemClickListener listener;

    public SearchAdapter(Context context,Activity activity,List<SearchResult.MessageBean.DataBean> listRecommend) {

        this.context =context;
        this.activity =activity;
        this.list = listRecommend;
        inflater = LayoutInflater.from(context);
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {

        return spanSizeLookup;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // -1: placeholder, 12: recommend item, anything else: loading footer
        if (viewType == -1) {

            View view = inflater.inflate(R.layout.item_place, parent, false);
            return new PlaceHolder(view);
        } else if (viewType == 12) {

            View view = inflater.inflate(R.layout.item_home_type_search_recommend, parent, false);
            return new RecommendHolder(view);
        }
        // getItemViewType returns -2 for the last position, which lands here and gets the footer
        // layout.
        View view = inflater.inflate(R.layout.item_footer_loading, parent, false);
        return new FooterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The entry is read before the holder type is checked, so both branches use the same list
        // element, including the footer entry at the end.
        SearchResult.MessageBean.DataBean localRecommend = list.get(position);

        if (holder instanceof RecommendHolder) {

            RecommendHolder recommendHolder = (RecommendHolder) holder;

            // The image is loaded against the activity, using the picture URL with a fixed suffix
            // appended.
            GlideUtil.load(activity,localRecommend.getItem_pic_src()+"_400x400q90.jpg",recommendHolder.ivHome);

            String markName;
            // Comparing from the literal side means a null mall id falls into the else branch: "1"
            // picks the first label and item_tb icon, any other value the second label and
            // item_tm.
            if ("1".equals(localRecommend.getMall_id())){
                markName = "淘宝";
                recommendHolder.ivMarketIcon.setBackgroundResource(R.drawable.item_tb);
            }else{
                markName = "天猫";
                recommendHolder.ivMarketIcon.setBackgroundResource(R.drawable.item_tm);
            }

            recommendHolder.tvTitle.setText(localRecommend.getItem_name());
            recommendHolder.tvPrice.setText(String.format("%s价 ￥%s", markName, localRecommend.getPromotion_price()));
            recommendHolder.tvCount.setText(String.format("%d人付款", localRecommend.getWant_buy()));

            recommendHolder.tvCouponUsedPrice.setText(String.format("%s%s", "券后 ￥", localRecommend.getCoupon_used_price()));
            // Only the exact string "0" shows the fixed no-coupon text; any other value, including
            // null, is formatted as an amount.
            if ("0".equals(localRecommend.getCoupon_amount())){

                recommendHolder.tvCouponMount.setText("暂无券");
            }else{
                recommendHolder.tvCouponMount.setText(String.format("%s元券", localRecommend.getCoupon_amount()));
            }

        }else if (holder instanceof FooterHolder){
            FooterHolder footerHolder = (FooterHolder) holder;
            // onLoad gets true only when this entry's footer_type equals TYPE_FOOTER_FULL, meaning
            // no further page is expected.
            footerHolder.footerLoading.onLoad(Type.TYPE_FOOTER_FULL == list.get(position).getFooter_type());
        }
    }

    /**
     * Only the last position is a footer: with 11 entries, positions 0 to 9 return 12 and position
     * 10 returns -2.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == (list.size() - 1)) {
            return -2;
        }
        return 12;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Product card whose view fields are filled by ButterKnife.bind through its _ViewBinding
     * class.
     */
    class RecommendHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_home)
        ImageView ivHome;
        @BindView(R.id.iv_market_id)
        ImageView ivMarketIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_coupon_used_price)
        TextView tvCouponUsedPrice;
        @BindView(R.id.tv_coupon_mount)
        TextView tvCouponMount;

        RecommendHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (listener != null) {

                        // getLayoutPosition is read at tap time, so the position matches the
                        // current layout rather than the one at bind time, and the listener field
                        // is also read then.
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Footer cell holding the FooterLoading view that onBindViewHolder switches between its
     * states.
     */
    class FooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footer)
        FooterLoading footerLoading;

        FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder with no bound views, created only for view type -1.
     */
    private class PlaceHolder extends RecyclerView.ViewHolder {

        PlaceHolder(View itemView) {
            super(itemView);
        }
    }

    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {
            return 2;
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    /**
     * May be called at any time; holders read the field on each tap.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;
    }
}
