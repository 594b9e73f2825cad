/*
 * Lists five account actions in a RecyclerView and runs the matching one when a row is tapped.
 * onBindViewHolder sets the row title and hides the divider under the last row only. The click
 * handler in SettingHolder picks the action by the tapped row's title text, so the strings in
 * mStrs and the case labels must stay identical. Actions reach the Alibaba trade SDK for orders,
 * cart and logout, a version-check helper, and VersionInfoActivity; a successful logout is
 * reported through the listener set by setOnLogOutSuccessListener.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ui.activity.VersionInfoActivity;
import com.bralavik.youhuiquan.utils.AlibcTaoKeUtils;
import com.bralavik.youhuiquan.utils.CheckVersionUpdateUtils;
import com.bralavik.youhuiquan.utils.ToastUtil;

public class NavUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SpanSizeLookup spanSizeLookup = new SpanSizeLookup();
    private Context context;
    private Activity activity;

    private OnItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Sets the row order on screen; each entry is also a switch key in the click handler, so
     * renaming one here without its case leaves that row doing nothing on tap.
     */
    private String[] mStrs = new String[]{
            "淘宝订单",
            "淘宝购物车",
            "退出登录",
            "检测更新",
            "版本信息"
    };

    public NavUserAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }


    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_setting, parent, false);
        return new SettingHolder(view);


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SettingHolder) {
            SettingHolder settingHolder = (SettingHolder) holder;
            settingHolder.tvTitle.setText(mStrs[position]);
            // Visibility is set both ways because a recycled holder keeps whatever its last row
            // set; with five titles only position 4 hides the line.
            if (position == mStrs.length - 1) {
                settingHolder.tvDividerLine.setVisibility(View.GONE);
            } else {
                settingHolder.tvDividerLine.setVisibility(View.VISIBLE);
            }


        }
    }


    @Override
    public int getItemCount() {
        return mStrs.length;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnLogOutsListener logOutListener;

    /**
     * The logout callback checks for null, so passing null here simply stops notifications.
     */
    public void setOnLogOutSuccessListener(OnLogOutsListener listener) {
        this.logOutListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // One view type for every row, so onCreateViewHolder ignores viewType.
        return 14;
    }


    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public int getSpanSize(int position) {
            // Each row takes one span, so with a span count of one the rows form a single column.
            return 1;
        }
    }

    /**
     * Item Click Listener
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    class SettingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_user_setting_title)
        TextView tvTitle;
        @BindView(R.id.bottom_navigation_item_user_titlebar_divider)
        TextView tvDividerLine;


        SettingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Matching on the displayed title rather than the position keeps each action
                    // tied to its label if mStrs is reordered.
                    switch (mStrs[getLayoutPosition()]) {
                        case "退出登录":
                            AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            // Logout runs only for a logged-in session; otherwise a toast tells
                            // the user they are not logged in.
                            if (alibcLogin.isLogin()) {
                                alibcLogin.logout(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int loginResult) {
                                        // The listener is optional; the success toast shows
                                        // whether or not one is set.
                                        if (logOutListener != null) {
                                            logOutListener.onLogOutSuccess();
                                        }
                                        ToastUtil.showShortToast(context, "退出淘宝登录成功");
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // A failed logout shows the SDK's message and does not
                                        // notify logOutListener.
                                        ToastUtil.showShortToast(context, msg);
                                    }
                                });
                            } else {
                                ToastUtil.showShortToast(context, "您还没有登录哦");
                            }
                            break;
                        case "淘宝购物车":
                            //显示我的购物车
                            AlibcMyCartsPage alibcMyCartsPage = new AlibcMyCartsPage();
                            AlibcTaoKeUtils.showAlibcPage(activity, alibcMyCartsPage, "YOUR_TAOKE_PID");
                            break;
                        case "淘宝订单":
                            //显示我的淘宝订单
                            AlibcMyOrdersPage alibcMyOrders = new AlibcMyOrdersPage(0, true);
                            AlibcTaoKeUtils.showAlibcPage(activity, alibcMyOrders, "YOUR_TAOKE_PID");
                            break;
                        case "检测更新"://版本检测
                            CheckVersionUpdateUtils.initVersionCheckData(activity);
                            break;

                        case "版本信息":
                            Intent intent = new Intent(activity, VersionInfoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            break;

                    }


                }
            });

        }

    }


    /**
     * 退出成功 或者 失败的接口回调
     */
    public interface OnLogOutsListener {
        /**
         * Invoked from the logout success callback in SettingHolder, just before the success toast
         * is shown.
         */
        void onLogOutSuccess();
        void onLogOutFailure();

    }


}
