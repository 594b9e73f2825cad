/*
 * Shows one category's goods as a paged two-column grid with pull-to-refresh and load-more.
 * onCreateView binds the views, reads the url, cid and title arguments, and initView sets up the
 * grid and a SearchAdapter that shares this fragment's list, then requests page 1. initData
 * fetches a page from mUrl and either replaces the list or inserts before the footer entry, which
 * always stays last. It also sets that footer's footer_type from the total count. The page field,
 * the list and the reused footer entry are shared between the refresh, load-more and retry paths,
 * and a tap on a card opens that entry's click_url.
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
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsListFenleiFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener,
        SearchAdapter.OnItemClickListener {

    /**
     * Argument keys written by the three-argument newInstance and read back by getIntentData.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_CID = "extra_cid";

    private Activity activity;
    private Context context;

    @BindView(R.id.tab_hot_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tab_hot_recycler_view)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.bottom_navigation_item_hot_titlebar)
    RelativeLayout mTitleBar;
    @BindView(R.id.no_data_view)
    RelativeLayout mNoDataView;

    /**
     * One-based number of the last page requested; onRefresh and the retry path reset it to 1, and
     * onLoadMore advances it before requesting.
     */
    private int page = 1;
    private SearchAdapter adapter;
    public static final String PINDAO_PID = "YOUR_ALIMAMA_PID";
    /**
     * Same instance the adapter draws from; after a successful fresh load its last element is
     * footerItem.
     */
    private List<SearchResult.MessageBean.DataBean> list = new ArrayList<>();
    /**
     * One entry reused across loads as the grid's footer; only its footer_type is changed, to tell
     * the footer whether more pages remain.
     */
    private SearchResult.MessageBean.DataBean footerItem = new SearchResult.MessageBean.DataBean();
    private String mTitle;
    private String mUrl;
    private String mCid;

    /**
     * Bound to the search icon through the binding class; the new-task flag is set on the intent
     * before starting SearchResultActivity.
     */
    @OnClick(R.id.bottom_navigation_item_hot_search_icon)
    public void jumpToSearch() {
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Sets an empty bundle, so getIntentData takes the "" defaults for url, cid and title.
     */
    public static GoodsListFenleiFragment newInstance() {
        GoodsListFenleiFragment fragment = new GoodsListFenleiFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GoodsListFenleiFragment newInstance(String url, String cid, String title) {
        GoodsListFenleiFragment fragment = new GoodsListFenleiFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_CID, cid);
        bundle.putString(EXTRA_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // On API 21 and above the status bar is made transparent and the layout is drawn under it,
        // with the light-status-bar flag requested.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        View rootView = inflater.inflate(R.layout.fragment_navigation_we, container, false);
        ButterKnife.bind(this, rootView);

        // activity must be set before initView, which passes it to the adapter and grid, and
        // getIntentData must run first, because initView starts a request that reads mUrl and
        // mCid.
        activity = getActivity();
        context = activity.getApplicationContext();
        getIntentData();
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public void initView() {

        mTitleBar.setVisibility(View.GONE);

        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);

        // Two columns, with only the last position taking both, so the footer spans the row: with
        // 11 entries, positions 0 to 9 take one column each and position 10 takes two.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == (list.size() - 1)) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this fragment's list itself, so changes made in initData appear after
        // notifyDataSetChanged.
        adapter = new SearchAdapter(context,activity,list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);

        // First load always asks for page "1" and replaces any current content.
        initData("1",false);
    }

    /**
     * If no arguments were set, mTitle, mUrl and mCid keep their previous values, null on a fresh
     * fragment.
     */
    private void getIntentData() {
        Bundle extras = this.getArguments();
        if (extras == null) {
            return;
        }

        mTitle = extras.getString(EXTRA_TITLE, "");
        mUrl = extras.getString(EXTRA_URL, "");
        mCid = extras.getString(EXTRA_CID, "");
    }

    /**
     * Sends page and cid as query parameters to mUrl. Both callbacks stop the refresh and
     * load-more indicators, so a new pull or scroll can start.
     */
    private void initData(String page, boolean isLoadMore) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("cid",mCid);
        OkHttp.get(getActivity(), mUrl, params, new OkCallback() {
                    @Override
                    public void onResponse(String response) {
                        setRefreshLoading(false);
                        dismissNoDataView();
                        try {
                            SearchResult searchResult = new Gson().fromJson(response, SearchResult.class);
                            // Page count is total / 10 rounded up. For example, total 95 gives 10
                            // pages. Requesting page 10 then sets footer_type 2, and page 9 sets 1.
                            int total = searchResult.getMessage().getTotal();
                            // Integer.valueOf(page) throws NumberFormatException on a non-numeric
                            // page, which the catch below handles. A total of 0 gives 0 pages, so
                            // even page 1 marks the footer as full.
                            if (!TextUtils.isEmpty(page)) {
                                int totalPage = (total + 9) / 10;
                                recyclerView.setPage(GoodsListFenleiFragment.this.page, totalPage);
                                footerItem.setFooter_type((Integer.valueOf(page) < totalPage) ? Type.TYPE_FOOTER_LOAD : Type.TYPE_FOOTER_FULL);
                            }

                            // A fresh load replaces everything and puts footerItem back at the
                            // end. A load-more inserts before it: with 11 entries, 10 new ones go
                            // in at index 10 and the footer moves to index 20.
                            if (!isLoadMore) {
                                list.clear();
                                list.addAll(searchResult.getMessage().getData());
                                list.add(footerItem);
                            } else {
                                list.addAll(list.size() - 1, searchResult.getMessage().getData());
                            }

                        } catch (NumberFormatException | JsonParseException | NullPointerException ex) {
                            // Parse errors and missing fields only get logged. If getData() is
                            // null on a fresh load, the list has already been cleared, so the grid
                            // ends up empty with no footer.
                            Log.d("NavWe", "onResponse:" + ex);
                        }
                        // Runs after success and after a caught exception, so the grid always
                        // reflects the list as it now stands.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String message) {

                        // The list is hidden in favour of the no-data view, and tapping that view
                        // retries from page 1.
                        setRefreshLoading(false);
                        showNoDataView();
                        ToastUtil.showNetWorkErrorToast(getActivity());
                        Log.d("lx", "onFailure");
                    }
                }
        );
    }

    /**
     * Pops the top entry of the hosting activity's fragment back stack.
     */
    public void exit() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Only false has an effect: it clears both the load-more flag and the swipe spinner, and a
     * call with true does nothing.
     */
    private void setRefreshLoading(boolean refreshing) {

        if (!refreshing) {
            recyclerView.setLoading(false);
            refreshLayout.setRefreshing(false);
        }

    }

    private void loadMore() {

        // Uses the field page, which onLoadMore has already incremented, and asks for an insert
        // before the footer.
        initData(this.page + "", true);
    }


    private void showNoDataView() {

        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }


        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on each failure; a tap resets page to 1 and
            // reloads from scratch.
            mNoDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsListFenleiFragment.this.page = 1;
                    initData(GoodsListFenleiFragment.this.page + "", false);
                }
            });
        }

    }


    /**
     * Reverses showNoDataView; the null checks cover calls made while the views are not bound.
     */
    private void dismissNoDataView() {
        if (mNoDataView != null)
            mNoDataView.setVisibility(View.GONE);


        if (refreshLayout != null)
            refreshLayout.setVisibility(View.VISIBLE);


    }


    @Override
    public void onRefresh() {

        setRefreshLoading(true);
        page = 1;
        // page is reset before the request so the refresh replaces the list with page 1.
        initData(page + "", false);
    }

    @Override
    public void onLoadMore() {
        setRefreshLoading(true);
        // Incremented before the request, so loadMore sends the next page number: after page 1,
        // this asks for "2".
        page++;
        loadMore();
    }

    @Override
    public void onItemClick(int position) {

        // position comes from the tapped card's layout position, and the entry's click_url is
        // opened with PINDAO_PID.
        if (null == list.get(position)) {

            return;
        }

        AlibcTaoKeUtils.showAlibcPage(activity, list.get(position).getClick_url(),PINDAO_PID);
    }

}
