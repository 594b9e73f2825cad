/*
 * Shows a product search screen with a keyword box, a saved search history, a cloud of suggested
 * words, a clipboard tip and a two-column paged result grid. Every way of searching (button,
 * keyboard action, word tag, history row, clipboard tip, order change, pull to refresh, retry and
 * load more) ends in initSearchData. That method sends the keyword, order and page to the server
 * and merges the parsed rows into the shared list. The list always ends with a footer item. The
 * fields page, mKeyWord, mOrderBy and mType/mUrl are shared by all of these paths. onCreate's
 * order matters: initHistoryView assigns input, mPref and mUrl, and initSearchView creates the
 * adapter, before initData can start a search; initData can replace mVals before initFlowView
 * builds the tags from it.
 */
package com.bralavik.youhuiquan.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.Type;
import com.bralavik.youhuiquan.model.entity.SearchResult;
import com.bralavik.youhuiquan.okhttp.OkCallback;
import com.bralavik.youhuiquan.okhttp.OkHttp;
import com.bralavik.youhuiquan.ui.adapter.SearchAdapter;
import com.bralavik.youhuiquan.utils.AlibcTaoKeUtils;
import com.bralavik.youhuiquan.utils.ToastUtil;
import com.bralavik.youhuiquan.widget.FlowLayout;
import com.bralavik.youhuiquan.widget.GoodsListOrderByView;
import com.bralavik.youhuiquan.widget.LoadMoreRecyclerView;
import com.bralavik.youhuiquan.widget.OnOrderByChangeListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener, SearchAdapter.OnItemClickListener {

    /**
     * Intent extra keys. EXTRA_KEY_TYPE equal to "category" switches both the URL and the query
     * parameter name. EXTRA_KEY_KEYWORD and EXTRA_SHOW_KEYWORD only prefill the box.
     * EXTRA_SEARCH_KEYWORD starts a search at once. EXTRA_SHOW_LIST_KEYWORD replaces the suggested
     * words.
     */
    public static final String EXTRA_KEY_TYPE = "extra_key_type";
    public static final String EXTRA_KEY_KEYWORD = "extra_key_keyword";
    public static final String EXTRA_SEARCH_KEYWORD = "extra_search_keyword";
    public static final String EXTRA_SHOW_KEYWORD = "extra_show_keyword";
    public static final String EXTRA_SHOW_LIST_KEYWORD = "extra_show_list_keyword";
    @BindView(R.id.search_result_recycler_view)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.search_result_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search_result_layout_notice)
    LinearLayout searchNoticeView;
    @BindView(R.id.search_result_order_by_view)
    GoodsListOrderByView mOrderView;
    @BindView(R.id.no_data_view)
    RelativeLayout mNoDataView;
    @BindView(R.id.search_tips_word)
    TextView mTipsView;
    @BindView(R.id.search_tips_ll)
    LinearLayout mTipsLLView;
    private SearchAdapter adapter;
    private Button btn_search;
    /**
     * Chosen once in initHistoryView from mType, and used by every request.
     */
    private String mUrl;
    private String mType;

    private static final String SEARCH_URL = "http://www.coupon-server.example/search";
    private static final String CATEGORY_URL = "http://www.coupon-server.example/search/category/";

    private FlowLayout mFlowLayout;
    private LayoutInflater mInflater;

    /**
     * Backs mArrAdapter, stored newest first. Later changes are made in place (add, clear) so the
     * adapter keeps seeing the same list object.
     */
    private List<String> mHistoryKeywords;
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";

    private SharedPreferences mPref;
    private LinearLayout mSearchHistoryLl;
    private EditText input;
    private ArrayAdapter<String> mArrAdapter;

    /**
     * Default suggestion words; initData swaps in the intent's array, if one was given, before
     * initFlowViewData turns them into tags.
     */
    private String mVals[] = new String[]{
            "秋裤", "外套", "夹克", "卫衣", "洗面奶", "充电宝", "口红", "手机壳", "蓝牙耳机",
            "内衣", "零食", "洗发水"
    };

    /**
     * Result rows followed by footerItem as the last element; the span lookup and the load-more
     * insert both rely on the footer staying last.
     */
    private List<SearchResult.MessageBean.DataBean> list = new ArrayList<>();

    /**
     * Page number of the request in flight; new searches reset it to 1 and onLoadMore increments
     * it before fetching.
     */
    private int page = 1;
    /**
     * Only used to work out the page count from the server's total; it is not sent in the request.
     */
    private int pageSize = 10;
    private String mKeyWord;
    /**
     * One shared footer row whose footer_type is rewritten on each response to tell the adapter
     * whether more pages exist.
     */
    private SearchResult.MessageBean.DataBean footerItem = new SearchResult.MessageBean.DataBean();
    private static final String SEARCH_PID = "YOUR_SEARCH_PID";

    /**
     * Value sent as order_by; empty means the default order.
     */
    private String mOrderBy = "";

    @OnClick(R.id.search_result_back_icon)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the layout extends under a transparent status bar with dark status
        // icons.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        initHistoryView();
        initSearchView();
        initData();
        initFlowView();
        getClipboardText();
    }

    /**
     * A search keyword from the intent triggers a page-1 request, while a show keyword only fills
     * the box, so the two can differ.
     */
    private void initData() {
        if (getIntent() != null) {
            String searchKeyword = getIntent().getStringExtra(EXTRA_SEARCH_KEYWORD);
            String showKeyword = getIntent().getStringExtra(EXTRA_SHOW_KEYWORD);
            String[] showListKeyword = getIntent().getStringArrayExtra(EXTRA_SHOW_LIST_KEYWORD);
            if (!TextUtils.isEmpty(showKeyword)) {
                input.setText(showKeyword);
            }
            if (!TextUtils.isEmpty(searchKeyword)) {
                page = 1;
                initSearchData("" + page, false, searchKeyword);
            }
            if (showListKeyword != null) {
                mVals = showListKeyword;
            }
        }
    }

    private void initFlowView() {
        mInflater = LayoutInflater.from(this);
        mFlowLayout = (FlowLayout) findViewById(R.id.flowlayout);
        // The notice panel holding the tags starts visible; dismissNoDataView hides it once
        // results arrive.
        if (searchNoticeView != null) {
            searchNoticeView.setVisibility(View.VISIBLE);
        }
        initFlowViewData();
    }

    private void initSearchView() {
        //刷新布局初始化
        refreshLayout.setColorSchemeResources(R.color.font_orange_color);
        refreshLayout.setOnRefreshListener(this);

        //Grid布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The last position is the footer and takes both columns; every other item takes one.
        // Example: four rows plus footer gives a size of 5, so position 4 spans 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == (list.size() - 1)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchAdapter(this, this, list);
        adapter.setOnItemClickListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        // Maps the order view's choice to the server's order_by value and reloads page 1 for the
        // last keyword; unknown choices fall back to the default order.
        mOrderView.setOnOrderByChangeListener(new OnOrderByChangeListener() {
            @Override
            public void orderBy(String type) {
                switch (type) {
                    case "orderby_recommend":
                        mOrderBy = "";
                        break;
                    case "orderby_price_down":
                        mOrderBy = "price_desc";
                        break;
                    case "orderby_price_up":
                        mOrderBy = "price_asc";
                        break;
                    case "orderby_sales":
                        mOrderBy = "total_sales_desc";
                        break;
                    default:
                        mOrderBy = "";
                        break;
                }
                page = 1;
                initSearchData("" + page, false, mKeyWord);
            }
        });

        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search action comes without a KeyEvent; IME_NULL is consumed
                    // only when one comes with it. Otherwise false leaves the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        if (input.getText() != null) {
                            String keyword = input.getText().toString();
                            page = 1;
                            initSearchData("" + page, false, keyword);
                        }
                        return true;
                    }
                }
                return false;
            }
        });


    }

    /**
     * One label per word. A click puts the word in the box with the cursor at its end, hides the
     * keyboard and requests page 1 for that word.
     */
    private void initFlowViewData() {
        for (int i = 0; i < mVals.length; i++) {
            final TextView view = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayout, false);
            view.setText(mVals[i]);
            final String str = view.getText().toString();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input.setText(str);
                    input.setSelection(str.length());
                    hideSoftInput();//搜索前隐藏输入法
                    initSearchData("1", false, str);
                }
            });
            mFlowLayout.addView(view);
        }
    }

    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Runs first in onCreate because it assigns input, mPref, mType and mUrl, which the other
     * setup steps and every request use.
     */
    private void initHistoryView() {
        input = (EditText) findViewById(R.id.et_input);
        btn_search = (Button) findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);

        mPref = getSharedPreferences("input", Context.MODE_PRIVATE);
        mType = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        if ("category".equals(mType)) {
            mUrl = CATEGORY_URL;
        } else {
            mUrl = SEARCH_URL;
        }

        String keyword = getIntent().getStringExtra(EXTRA_KEY_KEYWORD);
        // The prefill happens before the text watcher is attached, so it does not reach the
        // watcher, which would need mSearchHistoryLl that initSearchHistory only assigns later.
        if (!TextUtils.isEmpty(keyword)) {
            input.setText(keyword);
        }

        mHistoryKeywords = new ArrayList<String>();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The history panel is shown only while the box is empty and there is at least one
                // saved keyword; any typed text hides it.
                if (s.length() == 0) {
                    if (mHistoryKeywords.size() > 0) {
                        mSearchHistoryLl.setVisibility(View.VISIBLE);
                    } else {
                        mSearchHistoryLl.setVisibility(View.GONE);
                    }
                } else {
                    mSearchHistoryLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initSearchHistory();
    }

    /**
     * History is stored as one comma-joined string, newest first. Example: "shoes,bag" becomes
     * [shoes, bag]. An empty or missing value leaves the empty list from initHistoryView.
     */
    public void initSearchHistory() {
        mSearchHistoryLl = (LinearLayout) findViewById(R.id.search_history_ll);
        ListView lv = (ListView) findViewById(R.id.search_history_lv);

        findViewById(R.id.clear_history_btn).setOnClickListener(this);

        String keywords = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(keywords)) {
            List<String> temp = new ArrayList<String>();
            for (String str : keywords.split(",")) {
                temp.add(str);
            }
            mHistoryKeywords = temp;
        }
        if (mHistoryKeywords.size() > 0) {
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        } else {
            mSearchHistoryLl.setVisibility(View.GONE);
        }
        mArrAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history, mHistoryKeywords);
        lv.setAdapter(mArrAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A history tap fills the box, hides the panel and searches page 1 with that word.
                String content = mHistoryKeywords.get(position);
                input.setText(content);
                mSearchHistoryLl.setVisibility(View.GONE);
                page = 1;
                initSearchData("" + page, false, content);
            }
        });
        mArrAdapter.notifyDataSetChanged();
    }


    /**
     * Saves the current box text. The new word is prepended to the stored string and to the
     * in-memory list, so both stay newest first.
     */
    public void save() {
        String content = input.getText().toString();
        String str = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        Log.e("tag", str + "");
        Log.e("Tag", content + "");
        Log.e("Tag", str.contains(content) + "");

        // A keyword already in the history is not added again. Once the list holds
        // more than five entries, nothing new is saved.
        if (!TextUtils.isEmpty(content) && !mHistoryKeywords.contains(content)) {
            if (mHistoryKeywords.size() > 5) {
                return;
            }
            SharedPreferences.Editor editor = mPref.edit();
            // With an empty history this stores "kw,"; split(",") drops the trailing empty string,
            // so it reads back as [kw].
            editor.putString(KEY_SEARCH_HISTORY_KEYWORD, content + "," + str);
            editor.commit();
            mHistoryKeywords.add(0, content);
        }
        mArrAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the stored key and clears the list in place so the adapter, which holds the same
     * list, empties too.
     */
    public void cleanHistory() {
        mPref = getSharedPreferences("input", Context.MODE_PRIVATE);
        mPref.edit().remove(KEY_SEARCH_HISTORY_KEYWORD).commit();

        mHistoryKeywords.clear();
        mArrAdapter.notifyDataSetChanged();
        mSearchHistoryLl.setVisibility(View.GONE);
        Toast.makeText(this, "清楚搜索历史成功", Toast.LENGTH_LONG).show();
    }

    /**
     * pages is the page number as text. The keyword goes out as cid for category searches and as k
     * otherwise, together with order_by and page.
     */
    private void initSearchData(String pages, final boolean isLoadMore, String keyword) {
        // Recorded so that refresh, order change, retry and load more repeat the same keyword.
        mKeyWord = keyword;

        HashMap<String, String> map = new HashMap<>();
        if ("category".equals(mType)) {
            map.put("cid", keyword);
        } else {
            map.put("k", keyword);
        }
        map.put("order_by", mOrderBy);
        map.put("page", pages);
        OkHttp.get(this, mUrl, map, new OkCallback() {
            @Override
            public void onResponse(String response) {
                // A reply restores the result views and stops both refresh indicators before the
                // rows are merged.
                hideSoftInput();
                dismissNoDataView();
                setRefreshLoading(false);
                SearchResult result = new Gson().fromJson(response, SearchResult.class);
                //如果total条数是 0
                int total = result.getMessage().getTotal();
                if (total == 0) {
                    ToastUtil.showShortToast(getApplicationContext(), "没有搜索到你要的商品，换个搜索词试试~");
                }
                if (!TextUtils.isEmpty(pages)) {
                    // Example: total 44 with pageSize 10 gives 5 pages. The footer type is 1 while
                    // the requested page is below 5, and 2 from then on.
                    int totalPage = (total + pageSize - 1) / pageSize;
                    // Passes the page field, not the pages argument, together with the page count
                    // to the view that drives load more.
                    recyclerView.setPage(page, totalPage);
                    footerItem.setFooter_type((Integer.valueOf(pages) < totalPage) ? Type.TYPE_FOOTER_LOAD : Type.TYPE_FOOTER_FULL);
                }
                // A new search replaces the rows and appends the footer again; load more inserts
                // before index size-1 so the footer stays last.
                if (!isLoadMore) {
                    list.clear();
                    list.addAll(result.getMessage().getData());
                    list.add(footerItem);
                } else {
                    list.addAll((list.size() - 1), result.getMessage().getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                setRefreshLoading(false);
                showNoDataView();
                ToastUtil.showNetWorkErrorToast(SearchResultActivity.this);
                Log.d("lx", "onFailure");
            }


        });
    }

    /**
     * Uses page as already advanced by onLoadMore.
     */
    private void loadMore() {
        initSearchData(page + "", true, mKeyWord);
    }

    /**
     * Reads the first clipboard item. Its text is offered as a tip only when it has 4 to 59
     * characters: 3 characters hides the tip, 4 shows it. Empty or missing text leaves the tip as
     * it is.
     */
    private void getClipboardText(){
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (null == clipData) {
            return;
        }
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null || item.getText() == null){
            return;
        }
        final String text = item.getText().toString();
        if(!TextUtils.isEmpty(text)){
            if(text.length() > 3 && text.length()<60){
                    mTipsView.setText(text);
                mTipsLLView.setVisibility(View.VISIBLE);
                mTipsLLView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        initSearchData("" + page, false, text);
                        // save() reads the box text, so the box must be filled before it is
                        // called.
                        input.setText(text);
                        save();
                        mTipsLLView.setVisibility(View.GONE);
                    }
                });
                }else{
                mTipsLLView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only acts when passed false. onRefresh and onLoadMore pass true, so the indicators keep
     * running until a reply passes false and stops both.
     */
    private void setRefreshLoading(boolean isLoadMore) {
        if (!isLoadMore) {
            recyclerView.setLoading(false);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Hides the list, the notice panel and the order bar, and shows the no-data view; a tap on it
     * reloads page 1 for mKeyWord.
     */
    private void showNoDataView() {
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (searchNoticeView != null) {
            searchNoticeView.setVisibility(View.GONE);
        }
        if (mOrderView != null) {
            mOrderView.setVisibility(View.GONE);
        }
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.VISIBLE);
            mNoDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    initSearchData(page + "", false, mKeyWord);
                }
            });
        }
    }

    /**
     * Reverses showNoDataView, and also hides the notice panel with the suggestion tags once
     * results are on screen.
     */
    private void dismissNoDataView() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        if (mOrderView != null) {
            mOrderView.setVisibility(View.VISIBLE);
        }
        if (searchNoticeView != null) {
            searchNoticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                String str = input.getText().toString();
                // An empty box only shows a prompt. Otherwise it searches page 1 and adds the word
                // to the history.
                if (!TextUtils.isEmpty(str)) {
                    mKeyWord = str;
                    page = 1;
                    initSearchData("" + page, false, str);
                    save();
                } else {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.clear_history_btn:
                cleanHistory();
                break;
        }
    }

    @Override
    public void onRefresh() {
        setRefreshLoading(true);
        page = 1;
        initSearchData(page + "", false, mKeyWord);
    }

    @Override
    public void onItemClick(int pos) {
        // Skips positions whose entry is null; otherwise opens the item's click URL with
        // SEARCH_PID.
        if (list.get(pos) == null) {
            return;
        }
        AlibcTaoKeUtils.showAlibcPage(this, list.get(pos).getClick_url(), SEARCH_PID);
    }

    @Override
    public void onLoadMore() {
        setRefreshLoading(true);
        // Advances page before loadMore so it requests the next page; the reply inserts those rows
        // before the footer.
        page++;
        loadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the trade SDK when the screen is destroyed.
        AlibcTradeSDK.destory();
    }


}
