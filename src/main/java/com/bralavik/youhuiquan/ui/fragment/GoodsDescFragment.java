/*
 * Shows one goods item's name. newInstance puts the item into the arguments Bundle, and
 * onCreateView reads it back after binding the views. The fragment must therefore be created
 * through newInstance for the arguments to hold an item.
 */
package com.bralavik.youhuiquan.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.BundleKey;
import com.bralavik.youhuiquan.model.entity.SearchResult;

/**
 * DetailActivity's description tab: the goods item's name.
 */
public class GoodsDescFragment extends Fragment {

    @BindView(R.id.tv_goods_desc)
    TextView tvDesc;

    public static GoodsDescFragment newInstance(SearchResult.MessageBean.DataBean bean) {
        GoodsDescFragment fragment = new GoodsDescFragment();
        Bundle bundle = new Bundle();
        // Fragment arguments are kept with the fragment, so the item is still there when the
        // system recreates it.
        bundle.putParcelable(BundleKey.PARCELABLE, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_desc, container, false);
        // tvDesc stays null until this bind, so the text can only be set after it.
        ButterKnife.bind(this, view);
        SearchResult.MessageBean.DataBean bean = getArguments().getParcelable(BundleKey.PARCELABLE);
        tvDesc.setText(bean.getItem_name());
        return view;
    }
}
