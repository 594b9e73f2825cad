/*
 * Shows a fixed set of twelve category tiles in a RecyclerView, pairing each title in mStrs with
 * the drawable at the same index in mIcons. onCreateViewHolder inflates one layout for every
 * position, onBindViewHolder fills the title and passes the icon to GlideUtil, and each holder
 * reports taps to the listener set through setOnItemClickListener. getSpanSizeLookup supplies the
 * span rule for the GridLayoutManager that hosts the list.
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
import com.bralavik.youhuiquan.utils.GlideUtil;

public class FenLeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SpanSizeLookup spanSizeLookup = new SpanSizeLookup();
    private Context context;
    private Activity activity;

    private OnItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Read at the same index as mStrs, so it must hold at least as many entries as mStrs, since
     * getItemCount uses mStrs.length.
     */
    private Integer[] mIcons = new Integer[]{
            R.drawable.fenlei_nvzhuang, R.drawable.fenlei_nanzhuang, R.drawable.fenlei_jiaju,
            R.drawable.fenlei_xiebao, R.drawable.fenlei_meizhuang, R.drawable.fenlei_shipin,
            R.drawable.fenlei_muying, R.drawable.fenlei_shuma, R.drawable.fenlei_meishi,
            R.drawable.fenlei_wenti, R.drawable.fenlei_chepin, R.drawable.fenlei_zhonglaonian
    };
    private String[] mStrs = new String[]{
            "女装", "男装", "家居",
            "鞋包", "美妆", "配饰",
            "母婴", "数码", "美食",
            "文体", "车品", "中老年"
    };

    public FenLeiAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }


    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while RecyclerView attaches
        // the view itself.
        View view = inflater.inflate(R.layout.item_fenlei_desc, parent, false);
        return new FenLeiHolder(view);


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FenLeiHolder) {
            FenLeiHolder fenLeiHolder = (FenLeiHolder) holder;
            fenLeiHolder.tvTitle.setText(mStrs[position]);
            GlideUtil.loadDrawable(activity,mIcons[position],fenLeiHolder.ivImg);
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the titles array, giving twelve tiles.
        return mStrs.length;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so holders are shared by all positions and
        // onCreateViewHolder ignores viewType.
        return 4;
    }


    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        /**
         * Every position spans three columns; in a grid of span count six this puts two tiles in
         * each row.
         */
        public int getSpanSize(int position) {
            return 3;
        }
    }

    /**
     * Item Click Listener
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    class FenLeiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fenlei_item_title)
        TextView tvTitle;
        @BindView(R.id.iv_fenlei_item_img)
        ImageView ivImg;


        FenLeiHolder(View itemView) {
            super(itemView);
            // Fills tvTitle and ivImg through the generated FenLeiHolder binding before any click
            // can reach the handler.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getLayoutPosition gives the position as currently laid out; with no
                        // listener set the tap does nothing.
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });

        }

    }





}
