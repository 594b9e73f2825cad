/*
 * Shows NavUserAdapter's items in a one-column grid. onCreateView inflates and binds the layout
 * and keeps the activity and its application context. initView then builds the adapter and hands
 * its span lookup to the grid manager.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.app.Activity;
import android.content.Context;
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

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.ui.adapter.NavUserAdapter;

/**
 * My tab: the account actions of NavUserAdapter, one per row.
 */
public class NavMyFragment extends Fragment {

    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;

    private Activity activity;
    private Context context;

    public static NavMyFragment newInstance() {
        NavMyFragment fragment = new NavMyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_my, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        context = activity.getApplicationContext();

        // initView uses recyclerView, so it must run after ButterKnife.bind.
        initView();
        return view;
    }

    private void initView() {
        NavUserAdapter adapter = new NavUserAdapter(context, activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 1);
        // With a span count of 1, each span size this lookup returns must be at most 1, so every
        // item fills a row.
        manager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
}
