/*
 * Shows product categories in a three-column grid and opens a category listing when one is tapped.
 * A tap hides the host's bottom navigation, sets a flag on the application object, and replaces
 * the contents of fragment_fenlei_container with a NavWeFragment. That replacement is added to the
 * back stack.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.AliSdkApplication;
import com.bralavik.youhuiquan.ui.activity.MainActivity;
import com.bralavik.youhuiquan.ui.activity.SearchResultActivity;
import com.bralavik.youhuiquan.ui.adapter.FenLeiAdapter;

public class NavFenLeiFragment extends Fragment implements FenLeiAdapter.OnItemClickListener {

    @BindView(R.id.tab_fenlei_recycler_view)
    RecyclerView recyclerView;

    private FenLeiAdapter adapter;
    private Activity activity;
    private Context context;

    /**
     * Bound to the search bar; opens the search screen with FLAG_ACTIVITY_NEW_TASK.
     */
    @OnClick(R.id.tao_ka_search_tv_ll)
    public void openSearchActivity(){
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public static NavFenLeiFragment newInstance() {
        NavFenLeiFragment fragment = new NavFenLeiFragment();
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
        View view = inflater.inflate(R.layout.fragment_navigation_fenlei, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        context = activity.getApplicationContext();

        initView();
        return view;
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(manager);

        adapter = new FenLeiAdapter(context, activity);
        adapter.setOnItemClickListener(this);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Category names indexed by tapped position; there are twelve, so a position of 12 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    private String mStrs[] = {"女装", "男装", "家居", "鞋包", "美妆", "配饰", "母婴", "数码", "美食", "文体", "车品", "中老年"};
    /**
     * Requires the host to be MainActivity and the application to be AliSdkApplication, or the
     * casts below throw ClassCastException.
     */
    @Override
    public void onItemClick(int position) {
        ((MainActivity)activity).setBottomNavigationVisibility(false);
        ((AliSdkApplication)getActivity().getApplication()).isFenLeiFragmentExit = true;


        // The category id is position + 1 followed by four zeros: position 0 gives "10000" and
        // position 11 gives "120000".
        NavWeFragment fragment = NavWeFragment.newInstance("category", (position + 1) + "0000", mStrs[position]);
        // Adding the replacement to the back stack lets Back restore this category grid.
        getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.fragment_fenlei_container, fragment).commit();

    }



}
