/*
 * Shows a paged, pull-to-refresh grid of search-result items fetched from a fixed channel
 * endpoint, assuming ten items per page. onCreateView binds the views and calls initView, which
 * wires the grid, adapter and listeners and then requests page 1. The response handler in initData
 * either replaces or extends the shared list, keeps one footer item last, and notifies the
 * adapter. The page field is shared by refresh, load-more and the no-data retry, and it is passed
 * to the recycler view on each response. A failed request swaps the grid for a tappable no-data
 * view that reloads page 1.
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
import android.widget.TextView;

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

public class NavBaoYouFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener, SearchAdapter.OnItemClickListener {

    @BindView(R.id.tab_select_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tab_select_recycler_view)
    LoadMoreRecyclerView recyclerView;

    @BindView(R.id.tab_title)
    TextView mTitleView;

    @BindView(R.id.no_data_view)
    RelativeLayout mNoDataView;

    private SearchAdapter adapter;
    private Activity activity;
    private Context context;

    private int page = 1;

    /**
     * Backing list shared with the adapter; after the first successful response its last element
     * is always footerItem.
     */
    private List<SearchResult.MessageBean.DataBean> list = new ArrayList<>();
    /**
     * One footer entry reused across responses: only its footer type changes, and load-more data
     * is inserted in front of it.
     */
    private SearchResult.MessageBean.DataBean footerItem = new SearchResult.MessageBean.DataBean();

    private final static String TAB_THREE_URL = "http://www.coupon-server.example/channel/tabThree";

    /**
     * Bound to the search icon through the generated binding; opens the search screen with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    @OnClick(R.id.bottom_navigation_item_select_search_icon)
    public void jumpToSearch() {
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public static NavBaoYouFragment newInstance() {
        NavBaoYouFragment fragment = new NavBaoYouFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On API 21 and up this changes the host activity's window: content is laid out behind a
        // transparent status bar with the light-status-bar flag set, and these flags stay on the
        // window after this fragment is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        View view = inflater.inflate(R.layout.fragment_navigation_help, container, false);
        ButterKnife.bind(this, view);
        // The activity is kept for the grid and for opening item pages, while the adapter gets the
        // application context.
        activity = getActivity();
        context = activity.getApplicationContext();

        initView();
        return view;
    }

    public void initView() {
        mTitleView.setText(getString(R.string.bottom_navigation_item_baoyou));
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);

        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // The last list position, the footer, fills both columns and every other item
                // takes one of two; with 20 items plus the footer, position 20 spans 2.
                if (position == list.size() - 1) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        adapter = new SearchAdapter(context, activity, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);

        // First fetch, a fresh load of page 1, which is also what puts the footer into the list.
        initData("1", false);

    }

    private void initData(final String pages, final boolean isLoadMore) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pages);
        OkHttp.get(getActivity(), TAB_THREE_URL, map, new OkCallback() {
            @Override
            public void onResponse(String json) {
                // Every response stops the indicators and shows the grid again, in case an earlier
                // failure had hidden it.
                setRefreshLoading(false);

                dismissNoDataView();
                SearchResult result = new Gson().fromJson(json, SearchResult.class);

                int total = result.getMessage().getTotal();
                if (!TextUtils.isEmpty(pages)) {
                    // Rounds up: total 25 gives maxPage 3, total 9 gives 1.
                    int maxPage = (total + 9) / 10;

                    // Passes the page field, not the pages argument; onLoadMore has already
                    // incremented it before the request.
                    recyclerView.setPage(page, maxPage);
                    // footer type 1 while more pages remain, 2 otherwise
                    int footerType = Type.TYPE_FOOTER_LOAD;
                    // With maxPage 3, pages "2" keeps footer type 1 and "3" sets type 2. pages
                    // must parse as an int or this throws NumberFormatException.
                    if (Integer.valueOf(pages) >= maxPage) {
                        footerType = Type.TYPE_FOOTER_FULL;
                    }
                    footerItem.setFooter_type(footerType);

                }

                // A fresh load replaces everything and appends the footer again; a load-more
                // inserts at size()-1 so new items land before the footer, which relies on an
                // earlier fresh load having added it, since on an empty list size()-1 is -1 and
                // addAll throws.
                if (!isLoadMore) {
                    list.clear();
                    list.addAll(result.getMessage().getData());
                    list.add(footerItem);
                } else {
                    list.addAll(list.size() - 1, result.getMessage().getData());
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                setRefreshLoading(false);

                showNoDataView();
                ToastUtil.showNetWorkErrorToast(getActivity());
                Log.d("lx", "onFailure");
            }
        });
    }

    /**
     * Only false has any effect: it clears the recycler's loading flag and stops the swipe
     * spinner, while true leaves both as they are.
     */
    private void setRefreshLoading(boolean isLoading) {
        if (!isLoading) {
            recyclerView.setLoading(isLoading);
            refreshLayout.setRefreshing(isLoading);
        }
    }

    /**
     * Requests the current page as a load-more; onLoadMore increments page first, so going on from
     * page 1 requests "2".
     */
    private void loadMore() {
        initData(page + "", true);
    }

    private void showNoDataView() {
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }

        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.VISIBLE);
            // Tapping the no-data view resets page to 1 and does a fresh load; the listener is set
            // again each time the view is shown.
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


    @Override
    public void onRefresh() {
        setRefreshLoading(true);
        page = 1;
        initData(page + "", false);
    }

    /**
     * Called by the recycler view when it needs more items; page is incremented before the
     * request, so the response's setPage sees the new value.
     */
    @Override
    public void onLoadMore() {
        setRefreshLoading(true);
        page++;
        loadMore();
    }

    @Override
    public void onItemClick(int position) {
        SearchResult.MessageBean.DataBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        // Opens the tapped entry's click URL with this tab's pid string; the null check above only
        // skips null list entries.
        AlibcTaoKeUtils.showAlibcPage(activity, list.get(position).getClick_url(), "YOUR_BAOYOU_PID");
    }
}
