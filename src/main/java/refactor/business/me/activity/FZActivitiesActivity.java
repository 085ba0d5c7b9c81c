/*
 * Two-tab screen pairing an activities list with the user's own contests in a ViewPager under a
 * custom top tab bar. onCreate sets the layout and calls initView, which binds views, fills the
 * bar's titles, builds both fragments with their presenters and links the bar and pager both ways.
 * Tab taps set the current page. Page scrolls move the bar's indicator, and page selections update
 * the bar and send a tracking event. Instance state is not saved.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.me.ActivitysPresenter;

import java.util.ArrayList;

import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZMatchSelfListPresenter;
import refactor.business.contest.ui.fragment.FZMatchSelfListFragment;
import refactor.business.me.view.FZActivitiesFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZTopTabBar;
import refactor.thirdParty.FZUmengEvent;

/**
 * 模块名：精彩活动
 */

public class FZActivitiesActivity extends FZBaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZActivitiesActivity.class);
    }

    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.topBar)
    public FZTopTabBar topBar;

    @BindView(R.id.dynamic_viewPager)
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics event fires on every creation of the screen, before the layout is set.
        FZUmengEvent.onEvent("me_wonderfulactivities");

        // The content view must be set before initView, because ButterKnife.bind looks the views
        // up in it.
        setContentView(R.layout.fz_activity_dynamic);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        hideToolbar();

        ArrayList<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.text_activity));
        titleList.add(getString(R.string.my_contest));
        topBar.setTitlesAndSelect(titleList, 35);
        topBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        // List order fixes page indices: 0 is the activities list and 1 the contests, matching the
        // title order and the position check below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        FZActivitiesFragment fragment1 = new FZActivitiesFragment();
        // The presenter is handed to the fragment explicitly; it is built with both the activity
        // and the fragment.
        fragment1.setPresenter(new ActivitysPresenter(activity, fragment1));
        fragments.add(fragment1);

        FZMatchSelfListFragment fragment2 = new FZMatchSelfListFragment();
        FZMatchSelfListPresenter presenter = new FZMatchSelfListPresenter(fragment2, new FZContestModel());
        presenter = new FZMatchSelfListPresenter(fragment2, new FZContestModel());
        presenter.setLoading(true);
        fragments.add(fragment2);
        viewPager.setAdapter(new FZBaseFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                topBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                topBar.updateTabSelection(position);
                // Page 0 is tracked as the activities tab; every other page, here only page 1, as
                // the contest tab.
                if (position == 0) {
                    YouMengEvent.trackEvent("home_activities_top_activities");
                } else {
                    YouMengEvent.trackEvent("home_activities_my_competition");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Page 0 is selected on each creation.
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps both fragments alive while swiping.
        viewPager.setOffscreenPageLimit(1);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved.
    }
}
