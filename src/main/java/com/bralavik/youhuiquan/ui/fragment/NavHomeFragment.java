/*
 * Runs the home goods list as HomeContract's view. HomePresenter answers each page request with a
 * HomeTop or a HomeBottom. Both go through showPage, which fills the shared list and the footer
 * and hands the page bounds to LoadMoreRecyclerView. Pull-to-refresh resets page to 1, and
 * load-more increments it. Either way, the presenter is asked again with the new number. A tap
 * opens the tapped item's click URL through AlibcTaoKeUtils.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.Type;
import com.bralavik.youhuiquan.contract.HomeContract;
import com.bralavik.youhuiquan.model.entity.HomeBottom;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.model.entity.SearchResult;
import com.bralavik.youhuiquan.presenter.HomePresenter;
import com.bralavik.youhuiquan.ui.adapter.SearchAdapter;
import com.bralavik.youhuiquan.utils.AlibcTaoKeUtils;
import com.bralavik.youhuiquan.utils.ToastUtil;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the home goods pages from HomePresenter in a two-column grid with a full-width footer
 * row, with pull-to-refresh and load-more.
 */
public class NavHomeFragment extends Fragment implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener, SearchAdapter.OnItemClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView recyclerView;

    private Activity activity;
    private Context context;
    private SearchAdapter adapter;
    /**
     * Created with the fragment; init in onCreateView attaches this view to it.
     */
    private HomePresenter presenter = new HomePresenter();

    /**
     * The page last requested, starting at 1. The presenter is always asked for this value, and
     * showPage uses it to decide between replacing and appending.
     */
    private int page = 1;
    private List<SearchResult.MessageBean.DataBean> list = new ArrayList<>();
    /**
     * Kept as the last list element once the first page has arrived; its footer_type is 1 while
     * more pages remain and 2 when none do.
     */
    private SearchResult.MessageBean.DataBean footerItem = new SearchResult.MessageBean.DataBean();

    /**
     * Passed as the pid for every page opened from this list.
     */
    public static final String HOME_PID = "YOUR_ALIMAMA_PID";

    public static NavHomeFragment newInstance() {
        NavHomeFragment fragment = new NavHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_home, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // The application context serves the adapter and the toasts, while the activity serves the
        // layout manager and the trade pages.
        context = activity.getApplicationContext();
        // init calls back initView, which asks for the first page.
        presenter.init(this, activity);
        return view;
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);

        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        // The last position (the footer) spans both columns.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the first page the list is empty, so size - 1 is -1 and no position spans
                // both columns. With 20 goods plus the footer, only position 20 spans 2.
                return position == list.size() - 1 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        // The adapter gets this same list instance, so showPage's in-place changes appear after
        // notifyDataSetChanged.
        adapter = new SearchAdapter(context, activity, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);

        presenter.start(page);
    }

    /**
     * Page 1 replaces the list and re-adds the footer; later pages go just before the footer.
     */
    private void showPage(SearchResult result) {
        setRefreshLoading(false);
        // Rounds up to pages of 10. A total of 25 gives (25 + 9) / 10 = 3, and a total of 0 gives
        // 0, which marks page 1 as full and stops load-more.
        int totalPage = (result.getMessage().getTotal() + 9) / 10;
        // The loading flag was cleared just above, so the view may ask for the next page again
        // once page is below totalPage.
        recyclerView.setPage(page, totalPage);
        footerItem.setFooter_type(page < totalPage ? Type.TYPE_FOOTER_LOAD : Type.TYPE_FOOTER_FULL);
        if (page == 1) {
            list.clear();
            list.addAll(result.getMessage().getData());
            list.add(footerItem);
        } else {
            // Inserting at size - 1 keeps the footer last. This relies on page 1 having already
            // added it.
            list.addAll(list.size() - 1, result.getMessage().getData());
        }
        adapter.notifyDataSetChanged();
    }

    private void setRefreshLoading(boolean isLoading) {
        recyclerView.setLoading(isLoading);
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void loading() {
    }

    @Override
    public void error(String msg) {
        // Clearing the loading state lets the user retry both by pulling and by scrolling to the
        // end.
        setRefreshLoading(false);
        ToastUtil.showShortToast(context, msg);
    }

    @Override
    public void networkError() {
        setRefreshLoading(false);
        ToastUtil.showNetWorkErrorToast(context);
    }

    @Override
    public void show(HomeTop homeTop) {
        showPage(homeTop);
    }

    @Override
    public void show(HomeBottom homeBottom) {
        showPage(homeBottom);
    }

    @Override
    public void showFailed(String msg) {
        ToastUtil.showShortToast(context, msg);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, so showPage replaces the list rather than
        // appending.
        page = 1;
        presenter.start(page);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so showPage treats the answer as a later page.
        page++;
        presenter.start(page);
    }

    @Override
    public void onItemClick(int position) {
        // Every position comes from the shared list, so the footer position also resolves to
        // footerItem.
        SearchResult.MessageBean.DataBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        AlibcTaoKeUtils.showAlibcPage(activity, bean.getClick_url(), HOME_PID);
    }
}
