/*
 * Shows the home channel: a two-column grid whose first five positions span the full width,
 * followed by paged goods and a footer item, all fetched from a fixed endpoint. onCreateView binds
 * the views and hands the fragment to a HomePresenter; initView, declared by HomeContract.View,
 * sets up the grid, adapter and listeners and requests page 1. A fresh response replaces both the
 * adapter's home entity and the goods list, while a load-more response only inserts goods before
 * the footer. The page field links refresh, load-more and the no-data retry, and the presenter's
 * error callbacks stop the loading indicators and show a toast.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.Type;
import com.bralavik.youhuiquan.contract.HomeContract;
import com.bralavik.youhuiquan.model.entity.ChannelHomeEntity;
import com.bralavik.youhuiquan.model.entity.HomeBottom;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.okhttp.OkCallback;
import com.bralavik.youhuiquan.okhttp.OkHttp;
import com.bralavik.youhuiquan.presenter.HomePresenter;
import com.bralavik.youhuiquan.ui.adapter.ChannelHomeAdapter;
import com.bralavik.youhuiquan.utils.AlibcTaoKeUtils;
import com.bralavik.youhuiquan.utils.ToastUtil;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NavChannelHomeFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener,
        HomeContract.View,
        ChannelHomeAdapter.OnItemClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView recyclerView;

    @BindView(R.id.no_data_view)
    RelativeLayout mNoDataView;

    /**
     * Pid string passed with every item page this fragment opens.
     */
    public final static String HOME_PID = "YOUR_HOME_PID";

    private ChannelHomeAdapter adapter;
    private HomePresenter presenter;
    private Activity activity;
    private Context context;

    private LayoutInflater mInflater;

    private List<ChannelHomeEntity.MessageBean.GoodsBean.DataBean> list = new ArrayList<>();

    private int page = 1;
    private int pageSize = 10;

    /**
     * Single footer entry kept as the last list element; its footer type is updated on each
     * response.
     */
    private ChannelHomeEntity.MessageBean.GoodsBean.DataBean footerItem = new ChannelHomeEntity.MessageBean.GoodsBean.DataBean();
    private final static String CHANNEL_HOME_URL = "http://www.coupon-server.example/Channel/Index";

    public static NavChannelHomeFragment newInstance() {
        NavChannelHomeFragment fragment = new NavChannelHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On API 21 and up this changes the host activity's window: content is laid out behind a
        // transparent status bar using stable layout flags, and the change outlives this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        View view = inflater.inflate(R.layout.fragment_navigation_channel_home, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        context = activity.getApplicationContext();

        // initView is not called here; because it touches the bound views, whatever calls it
        // through HomeContract.View must do so after the binding above.
        presenter = new HomePresenter();
        presenter.init(this, context);

        return view;
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);

        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Positions 0 to 4 and the footer at list.size()-1 fill both columns, and the rest
                // share rows two at a time; with 10 goods plus the footer, list.size() is 11, so
                // position 10 also spans 2.
                if (position == list.size() - 1 || position == 0 || position == 1 || position == 2
                        || position == 3 || position == 4){
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        // Starts with an empty ChannelHomeEntity; the real one arrives through updateHomeEntity
        // with the first fresh response.
        adapter = new ChannelHomeAdapter(context, activity, new ChannelHomeEntity(), list);

        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnLoadMoreListener(this);

        initData("1", false);
    }

    private void initData(final String pages, final boolean isLoadMore) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pages);
        OkHttp.get(getActivity(), CHANNEL_HOME_URL, map, new OkCallback() {
            @Override
            public void onResponse(String json) {
                // Stops the indicators and shows the grid again on every response, including one
                // that follows a failure.
                setRefreshLoading(false);
                dismissNoDataView();

                ChannelHomeEntity result = new Gson().fromJson(json, ChannelHomeEntity.class);

                int total = result.getMessage().getGoods().getTotal();
                if (!TextUtils.isEmpty(pages)) {
                    // Rounds up: total 25 gives maxPage 3. pages "3" or higher then sets
                    // footer type 2.
                    int maxPage = (total + 9) / 10;

                    // Passes the page field, which onLoadMore has already incremented, not the
                    // pages string.
                    recyclerView.setPage(page, maxPage);
                    // footer type 1 while more pages remain, 2 otherwise
                    int footerType = Type.TYPE_FOOTER_LOAD;
                    if (Integer.valueOf(pages) >= maxPage) {
                        footerType = Type.TYPE_FOOTER_FULL;
                    }
                    footerItem.setFooter_type(footerType);

                }

                // Only a fresh load updates the adapter's home entity; a load-more inserts goods
                // at size()-1, before the footer, which requires an earlier fresh load to have
                // added it.
                if (!isLoadMore) {
                    adapter.updateHomeEntity(result);
                    list.clear();
                    list.addAll(result.getMessage().getGoods().getData());
                    list.add(footerItem);
                } else {
                    list.addAll(list.size() - 1, result.getMessage().getGoods().getData());
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                setRefreshLoading(false);

                // Replaces the grid with a tappable retry view and shows a network-error toast.
                showNoDataView();
                ToastUtil.showNetWorkErrorToast(getActivity());
                Log.d("lx", "onFailure");
            }
        });
    }

    private void loadMore() {
        initData(page + "", true);
    }

    private void showNoDataView() {
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }

        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.VISIBLE);
            // Tapping the retry view resets page to 1 and does a fresh load.
            mNoDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    initData(page + "", false);
                }
            });
        }
    }

    private void dismissNoDataView() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }

        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requests page "1" and resets page to 1, so the next load-more asks for page 2.
     */
    @Override
    public void onRefresh() {
        // Stops the swipe spinner right away rather than when the response arrives.
        setRefreshLoading(false);
        initData("1", false);
        page = 1;
    }

    @Override
    public void onLoadMore() {
        // page is incremented before loadMore reads it, so going on from page 1 requests "2".
        setRefreshLoading(true);
        page++;
        loadMore();
    }

    /**
     * Empty: this fragment does not display HomeTop or HomeBottom results from the presenter.
     */
    @Override
    public void show(HomeTop top) {

    }

    @Override
    public void show(HomeBottom bottom) {

    }

    /**
     * Each presenter error callback stops the indicators; networkError shows a fixed string
     * resource, while the other two show the message they receive.
     */
    @Override
    public void networkError() {
        setRefreshLoading(false);
        ToastUtil.showShortToast(context, R.string.toast_network_error);
    }

    @Override
    public void error(String message) {
        setRefreshLoading(false);
        ToastUtil.showShortToast(context, message);
    }

    @Override
    public void showFailed(String message) {
        setRefreshLoading(false);
        ToastUtil.showShortToast(context, message);
    }

    @Override
    public void loading() {

    }

    /**
     * Only false takes effect, clearing the recycler's loading flag and the swipe spinner.
     */
    private void setRefreshLoading(boolean isLoading) {
        if (!isLoading) {
            recyclerView.setLoading(isLoading);
            refreshLayout.setRefreshing(isLoading);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Null entries are skipped; otherwise the entry's click URL is opened with HOME_PID.
        ChannelHomeEntity.MessageBean.GoodsBean.DataBean bean = list.get(position);
        if (bean==null){
            return;
        }

        AlibcTaoKeUtils.showAlibcPage(activity, list.get(position).getClick_url(), HOME_PID);
    }
}
