/*
 * Shows search results as a two-column grid, loaded page by page from a fixed URL, with
 * pull-to-refresh and load-more. onCreateView inflates the layout and binds the views, then
 * initView sets up the grid, adapter and listeners and requests page 1. initData's callback either
 * replaces the list or inserts new items before the trailing footer item, and it sets the footer's
 * type from the page count. The page field is shared by onRefresh, onLoadMore and the retry click
 * on the empty view. A failure hides the list and shows that view.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.Type;
import com.bralavik.youhuiquan.model.entity.SearchResult;
import com.bralavik.youhuiquan.okhttp.OkCallback;
import com.bralavik.youhuiquan.okhttp.OkHttp;
import com.bralavik.youhuiquan.ui.activity.SearchResultActivity;
import com.bralavik.youhuiquan.ui.adapter.SearchAdapter;
import com.bralavik.youhuiquan.utils.AlibcTaoKeUtils;
import com.bralavik.youhuiquan.utils.ToastUtil;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NavHelpFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener, SearchAdapter.OnItemClickListener {

    @BindView(R.id.tab_select_recycler_view)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.tab_select_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    RelativeLayout mNoDataView;

    /**
     * Last requested page number. Refresh and retry reset it to 1, and onLoadMore increments it
     * before each request.
     */
    private int page = 1;
    /**
     * After a response, the last element is always footerItem. The span lookup and the load-more
     * insertion both rely on that position.
     */
    private List<SearchResult.MessageBean.DataBean> list = new ArrayList<>();
    private SearchAdapter adapter;
    private Context context;
    private Activity activity;
    private static final String TAB_TWO_URL = "http:www.shop.example/channel/tabTwo";
    private static final String TAB_THREE_URL = "http://www.shop.example//Yhqdd/tabThree";

    /**
     * A single footer entry reused across responses. Only its footer type changes, once per
     * response.
     */
    private SearchResult.MessageBean.DataBean footerItem = new SearchResult.MessageBean.DataBean();

    @OnClick(R.id.bottom_navigation_item_select_search_icon)
    public void jumpToSearch() {
        //跳转到查询界面
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 实例化对象
     */
    public static NavHelpFragment newInstance() {
        NavHelpFragment navHelpFragment = new NavHelpFragment();
        Bundle args = new Bundle();
        navHelpFragment.setArguments(args);
        return navHelpFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // setStatusBarColor exists from API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        View view = inflater.inflate(R.layout.fragment_navigation_help, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // The application context goes to the adapter. The activity itself is kept for the layout
        // manager and for opening item pages.
        context = activity.getApplicationContext();
        initView();
        return view;
    }

    public void initView() {

        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last position spans both columns so the footer fills a full row. For
                // example, 10 items plus the footer give 11 entries, and position 10 gets span 2.
                // On an empty list, size - 1 is -1, so no position matches.
                if (position == list.size() - 1) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SearchAdapter(context, activity, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        // The first request sends page "1", the page field's start. Later loads send the field.
        initData("1", false);

    }

    /**
     * The page argument is both the query value and the basis of the footer decision, while
     * recyclerView.setPage receives the field.
     */
    private void initData(String page, final boolean isLoadMore) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        OkHttp.get(getActivity(), TAB_TWO_URL, map, new OkCallback() {
            @Override
            public void onResponse(String json) {
                setRefreshLoading(false);
                dismissNoDataView();
                SearchResult result = new Gson().fromJson(json, SearchResult.class);
                int total = result.getMessage().getTotal();
                // Integer.valueOf below needs a non-empty page string.
                if (!TextUtils.isEmpty(page)) {
                    // The page count assumes 10 items per page, rounded up. For example, a total of
                    // 35 gives 4.
                    int totalPage = (total + 9) / 10;
                    recyclerView.setPage(NavHelpFragment.this.page, totalPage);//设置总页数

                    //如果没到总页数
                    footerItem.setFooter_type(Integer.valueOf(page) < totalPage ? Type.TYPE_FOOTER_LOAD : Type.TYPE_FOOTER_FULL);
                }
                if (!isLoadMore) {
                    list.clear();
                    list.addAll(result.getMessage().getData());
                    list.add(footerItem);//fragment 界面设置grid，添加footerItem
                } else {
                    // Inserting at size - 1 puts the new items before the footer and keeps it
                    // last. For example, 10 items plus the footer is size 11, so new items start
                    // at index 10.
                    list.addAll(list.size() - 1, result.getMessage().getData());
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String code, String message) {
                setRefreshLoading(false);
                // After a failure, the list is hidden and the empty view offers a retry.
                showNoDataView();
                ToastUtil.showNetWorkErrorToast(getActivity());
                Log.d("lx", "onFailure");
            }
        });

    }


    /**
     * Only a false argument does anything: it stops both the load-more and the pull-to-refresh
     * indicators.
     */
    private void setRefreshLoading(boolean isShow) {
        if (!isShow) {
            recyclerView.setLoading(false);
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadMore() {
        // Sends the page field, which onLoadMore has already incremented.
        initData(page + "", true);
    }

    private void showNoDataView() {
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.VISIBLE);
            // The listener is set again on each failure. A tap restarts from page 1 and replaces
            // the list.
            mNoDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    @Override
    public void onRefresh() {
        setRefreshLoading(true);
        page = 1;
        initData(page + "", false);
    }

    @Override
    public void onLoadMore() {
        setRefreshLoading(true);
        page = page + 1;
        loadMore();
    }

    @Override
    public void onItemClick(int position) {
        // Returns without action for a null entry.
        if (list.get(position) == null) {
            return;
        }

        // Opens the clicked item's click URL through AlibcTaoKeUtils, with the activity as host.
        AlibcTaoKeUtils.showAlibcPage(activity, list.get(position).getClick_url(), "YOUR_ALIBC_PID");
    }
}
