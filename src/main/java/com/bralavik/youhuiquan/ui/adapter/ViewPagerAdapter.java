/*
 * Supplies a pager with a fixed set of five navigation fragments, all created in the constructor,
 * in this order: home, category, channel home, free-shipping, and profile. getItem returns the
 * stored instance for a position from 0 to 4, and getCount reports the list size.
 * FragmentPagerAdapter calls getItem only for a position whose fragment the manager does not
 * already hold.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bralavik.youhuiquan.ui.fragment.NavBaoYouFragment;
import com.bralavik.youhuiquan.ui.fragment.NavChannelHomeFragment;
import com.bralavik.youhuiquan.ui.fragment.NavFenLeiFragment;
import com.bralavik.youhuiquan.ui.fragment.NavHomeFragment;
import com.bralavik.youhuiquan.ui.fragment.NavMyFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {

        super(fm);

        fragments.clear();

        fragments.add(NavHomeFragment.newInstance());
        fragments.add(NavFenLeiFragment.newInstance());
        fragments.add(NavChannelHomeFragment.newInstance());
        fragments.add(NavBaoYouFragment.newInstance());
        fragments.add(NavMyFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the same instance on every call; positions outside 0 to 4 throw from
        // List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
