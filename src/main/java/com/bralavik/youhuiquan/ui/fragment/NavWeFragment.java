/*
 * Shows a paged two-column grid of search results fetched over HTTP, with pull-to-refresh,
 * load-more on scroll and a full-width footer row. The arguments from newInstance pick the
 * endpoint: type "category" sends the keyword as cid to the category URL and shows a back button,
 * while any other type uses the tab URL. onCreateView binds the views, reads the arguments, then
 * initView sets up the grid and requests page 1. Each response either replaces the list (refresh)
 * or inserts items before the footer (load more), then notifies the adapter. Tapping an item opens
 * its click URL through AlibcTaoKeUtils, and Back or the back button pops the fragment and shows
 * the host's bottom navigation again.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.bralavik.youhuiquan.ui.activity.MainActivity;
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

public class NavWeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
                                                LoadMoreRecyclerView.OnLoadMoreListener, SearchAdapter.OnItemClickListener {

    @BindView(R.id.tab_hot_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tab_hot_recycler_view)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.hot_title_view)
    TextView mTitleView;
    @BindView(R.id.hot_titlebar_back_view)
    ImageView mBackView;
    @BindView(R.id.no_data_view)
    RelativeLayout mNoDataView;

    private Activity activity;
    private Context context;
    private SearchAdapter adapter;

    /**
     * Sent as the "order_by" parameter on every request; nothing in this class changes it from
     * empty.
     */
    private String mOrderBy = "";
    /**
     * Page counter: reset to 1 by refresh and by the no-data retry, incremented before each load
     * more, and passed to the recycler view to decide whether more pages remain.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; after a successful refresh its last element is
     * footerItem, which the span lookup and the load-more insertion both rely on.
     */
    private List<SearchResult.MessageBean.DataBean> list = new ArrayList<>();
    /**
     * A single footer object is reused across loads; only its footer type is updated per response,
     * so the last row shows either the load state or the full state.
     */
    private SearchResult.MessageBean.DataBean footerItem = new SearchResult.MessageBean.DataBean();

    private static final String TAB_ONE_URL = "http://www.coupons.example/channel/tabone";
    private static final String CATEGORY_URL = "http://www.coupons.example/search/category/";
    private String mUrl;
    private String mTitle;
    private String mKeyWord;
    private String mType;

    public static final String PINDAO_PID = "YOUR_ALIMAMA_PID";
    public static final String EXTRA_TITLE = "extra_title";

    /**
     * With an empty Bundle, getIntentData finds no type, so the tab URL is used and the back
     * button is hidden.
     */
    public static NavWeFragment newInstance() {
        NavWeFragment fragment = new NavWeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When type is "category" the keyword is used as the category id; a non-empty title replaces
     * the title bar text.
     */
    public static NavWeFragment newInstance(String type, String keyword, String title) {
        NavWeFragment fragment = new NavWeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_type", type);
        bundle.putString("extra_search_keyword", keyword);
        bundle.putString(EXTRA_TITLE,title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On Lollipop and later the layout draws under a transparent status bar with dark status
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        View view = inflater.inflate(R.layout.fragment_navigation_we, container, false);
        // Binding must happen before getIntentData and initView, because both use the bound views.
        ButterKnife.bind(this, view);
        activity = getActivity();
        // The application context goes to the adapter, while activity is kept for the MainActivity
        // casts and for opening item pages.
        context = activity.getApplicationContext();
        getIntentData();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refocuses the root view on each resume so that its key listener receives Back.
        getFocus();
    }

    public void initView() {
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);

        //第一步初始化GridLayoutManager,第二步对表尾进行setSpanSizeLookup处理
        // The span count of 2 must match the footer's span size below.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        // The last position spans both columns, so the footer fills a whole row; with 10 items
        // plus the footer (size 11), position 10 gets span 2 and positions 0 to 9 get span 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                if (position == list.size() - 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchAdapter(context, activity, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);

        // The first load is a refresh of page "1", so the list is rebuilt with the footer
        // appended.
        initData("1", false);
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        mTitle = bundle.getString(EXTRA_TITLE, "");
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleView.setText(mTitle);
        }

        mKeyWord = bundle.getString("extra_search_keyword", "");
        mType = bundle.getString("extra_key_type", "");
        // Only the exact string "category" selects the category endpoint; an empty or any other
        // type falls back to the tab URL.
        if ("category".equals(mType)) {// 点击类目
            mUrl = CATEGORY_URL;
            mBackView.setVisibility(View.VISIBLE);
        } else {
            mUrl = TAB_ONE_URL;
            mBackView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取数据
     *
     * @param pageNumber 请求下页的页码
     * @param isLoadMore 是否为加载更多
     */
    private void initData(final String pageNumber, final boolean isLoadMore) {
        // Query parameters for OkHttp.get; cid is added only in category mode.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", pageNumber);
        hashMap.put("order_by", mOrderBy);
        if ("category".equals(mType)) {// 点击类目
            hashMap.put("cid", mKeyWord);
        }

        OkHttp.get(getActivity(), mUrl, hashMap, new OkCallback() {
            @Override
            public void onResponse(String s) {
                // Both success and failure first clear the refresh spinner and the load-more
                // state.
                setRefreshLoading(false);
                dismissNoDataView();

                try {
                    // A parse failure, or a missing message or data field, ends in the catch below
                    // and leaves the list unchanged; the adapter is still notified afterwards.
                    SearchResult homePageBean = new Gson().fromJson(s, SearchResult.class);
                    int total = homePageBean.getMessage().getTotal();
                    if (!TextUtils.isEmpty(pageNumber)) {
                        // This assumes 10 items per page. For example, a total of 95 gives 10
                        // pages, so pages 1 to 9 get footer type 1 and page 10 gets type 2.
                        recyclerView.setPage(page, (total + 9) / 10);
                            int resultPage = Integer.valueOf(pageNumber);
                            footerItem.setFooter_type((resultPage < (total + 9) / 10) ? Type.TYPE_FOOTER_LOAD : Type.TYPE_FOOTER_FULL);
                    }

                    // A refresh rebuilds the whole list so that the footer ends up last again.
                    if (!isLoadMore) {// 下拉刷新
                        list.clear();
                        list.addAll(homePageBean.getMessage().getData());
                        list.add(footerItem);
                    } else {// 加载更多
                        // New items are inserted at list.size() - 1, just before the footer, so
                        // the footer stays at the end.
                        list.addAll(list.size() - 1, homePageBean.getMessage().getData());
                    }
                } catch (NumberFormatException | JsonParseException | NullPointerException e) {
                    Log.d("NavWe", "onResponse:" + e);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String message) {
                setRefreshLoading(false);
                // A failed request hides the list and shows the no-data view, which retries page 1
                // when tapped.
                showNoDataView();

                ToastUtil.showNetWorkErrorToast(getActivity());
                Log.d("lx", "onFailure");
            }
        });
    }

    @OnClick(R.id.bottom_navigation_item_hot_search_icon)
    public void jumpToSearch(){
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.hot_titlebar_back_view)
    public void back() {
        // The fragment is popped first, and then the host's bottom navigation is made visible; the
        // cast throws ClassCastException if the host is not a MainActivity.
        exit();
        ((MainActivity) activity).setBottomNavigationVisibility(true);
    }

    public void exit() {
        // Removes the top entry of the host activity's support fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * 停止刷新和加载更多的状态
     */
    private void setRefreshLoading(boolean b) {
        // Only false has an effect: it clears both the load-more flag and the refresh spinner,
        // while passing true leaves both unchanged.
        if (!b) {// 停止刷新
            recyclerView.setLoading(b);
            refreshLayout.setRefreshing(b);
        }
    }

    private void loadMore() {
        // Uses the page value that onLoadMore has already incremented.
        initData("" + page, true);
    }

    /**
     * 监听返回键
     */
    private void getFocus() {
        // The root view must be focusable in touch mode and hold focus for its OnKeyListener to
        // receive key events.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled. It is consumed, so the host does not also
                // handle the same Back.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    exit();
                    ((MainActivity) activity).setBottomNavigationVisibility(true);
                    return true;
                }
                return false;
            }
        });
    }

    private void showNoDataView() {
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.VISIBLE);
            // Tapping the no-data view resets to page 1 and reloads as a refresh; the listener is
            // set again each time the view is shown.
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
        initData(page + "" , false);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so after page 1 the next load asks for "2".
        setRefreshLoading(true);
        page++;
        loadMore();
    }

    @Override
    public void onItemClick(int position) {
        // Null entries are ignored; otherwise the item's click URL is passed with PINDAO_PID to
        // AlibcTaoKeUtils.showAlibcPage.
        if (list.get(position) == null) {
            return;
        }
        AlibcTaoKeUtils.showAlibcPage(activity, list.get(position).getClick_url(),
            PINDAO_PID);
    }
}
