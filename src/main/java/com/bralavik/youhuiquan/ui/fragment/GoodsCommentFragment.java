/*
 * Inflates the comment layout, binds tvComment and writes a fixed message into it; no data is
 * passed in or fetched.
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

/**
 * DetailActivity's comment tab. There is no comment source, so it says there are none.
 */
public class GoodsCommentFragment extends Fragment {

    @BindView(R.id.tv_goods_comment)
    TextView tvComment;

    public static GoodsCommentFragment newInstance() {
        GoodsCommentFragment fragment = new GoodsCommentFragment();
        // An empty arguments Bundle, so getArguments is non-null even though nothing reads from
        // it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_goods_comment, container, false);
        // Binding must come before setText, since tvComment is null until ButterKnife assigns it.
        ButterKnife.bind(this, view);
        tvComment.setText("暂无评论");
        return view;
    }
}
