package com.bralavik.youhuiquan.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralavik.youhuiquan.R;
import com.bralavik.youhuiquan.base.AliSdkApplication;
import com.bralavik.youhuiquan.ui.adapter.ViewPagerAdapter;

/**
 * The launcher: ViewPagerAdapter's five pages, switched by a bottom navigation of five labelled
 * items.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Every page stays alive, so the tabs keep their lists and the category page its back stack.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });

        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Menu menu = bottomNavigationView.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i) == item) {
                        viewPager.setCurrentItem(i);
                    }
                }
                return true;
            }
        });
    }

    public void setBottomNavigationVisibility(boolean visible) {
        bottomNavigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * While a category list is open (NavFenLeiFragment sets the flag), Back closes it instead of
     * the activity.
     */
    @Override
    public void onBackPressed() {
        AliSdkApplication application = (AliSdkApplication) getApplication();
        // The flag outlives a list closed by its own back arrow; then Back leaves as usual.
        if (application.isFenLeiFragmentExit && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            setBottomNavigationVisibility(true);
            application.isFenLeiFragmentExit = false;
        } else {
            super.onBackPressed();
        }
    }
}
