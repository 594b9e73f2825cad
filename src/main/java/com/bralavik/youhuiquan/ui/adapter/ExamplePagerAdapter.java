package com.bralavik.youhuiquan.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bralavik.youhuiquan.ui.fragment.GoodsListFenleiFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamplePagerAdapter extends FragmentPagerAdapter {

    private List<String> mDataList;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Item id of the first page. Each updateDataList moves it past the ids already given out.
     */
    private long firstItemId;

    public ExamplePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * dataList must not be null because size() is called on it. Each call rebuilds every page
     * fragment, and the page index becomes the second argument. The new fragments get new item
     * ids, so after notifyDataSetChanged the pager shows them, not the ones it cached.
     */
    public void updateDataList(List<String> dataList, String url) {
        mDataList = dataList;
        firstItemId += fragments.size();
        fragments.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            fragments.add(GoodsListFenleiFragment.newInstance(url,i+"",mDataList.get(i)));
        }
    }

    @Override
    public int getCount() {
        // Reports zero pages until updateDataList has been called.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the fragment built by the last updateDataList call for this index.
        return fragments.get(i);
    }

    @Override
    public long getItemId(int position) {
        return firstItemId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment that a later updateDataList replaced leaves the pager.
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
