/*
 * Hosts the learning-plan home screen. It shows a loading placeholder, gets LearnPlanHomeData from
 * its presenter or from saved state, and then builds one of two layouts. A user with joined plans
 * gets two tabs in a ViewPager, my plans first and all plans second, each fragment wired to its
 * own presenter. Otherwise the screen shows a toolbar and a single all-plans fragment in a frame.
 * homeData keeps the last shown data, so onSaveInstanceState can store it and onCreate can rebuild
 * the screen without a new load.
 */
package com.fz.module.learn.learnPlan.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.DataInjection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.allPlan.AllPlanFragment;
import com.fz.module.learn.learnPlan.allPlan.AllPlanPresenter;
import com.fz.module.learn.learnPlan.morePlan.MorePlanExtra;
import com.fz.module.learn.learnPlan.myPlan.MyPlanContract$Presenter;
import com.fz.module.learn.learnPlan.myPlan.MyPlanFragment;
import com.fz.module.learn.learnPlan.myPlan.MyPlanPresenter;
import com.fz.module.service.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the router path /learn/learnHome; the "index" extra chooses the starting tab.
 */
@Route(path = "/learn/learnHome")
public class LearnPlanHomeActivity extends BaseActivity implements LearnPlanHomeContract$View {

    @BindView(R2.id.layout_root) FrameLayout mLayoutRoot;

    @BindView(R2.id.img_back) ImageView mImgBack;
    @BindView(R2.id.tv_title) TextView mTvTitle;
    @BindView(R2.id.tv_manage) TextView mTvManage;
    @BindView(R2.id.layout_all_plan) FrameLayout mLayoutAllPlan;
    @BindView(R2.id.layout_title_left_right) View mLayoutToolbar;

    @BindView(R2.id.layout_has_plan) LinearLayout mLayoutHasPlan;
    @BindView(R2.id.viewpager) ViewPager mViewPager;
    @BindView(2726) SlidingTabLayout mTabs;

    /**
     * Added over the content in initPlaceHolder; showError, showProgress and hideProgress only
     * switch its state.
     */
    private PlaceHolderView placeHolderView;
    private LearnPlanHomeContract$Presenter presenter;
    private MyPlanContract$Presenter myPlanPresenter;

    /**
     * Last data passed to showHomeData, or restored from the "home_data" bundle key; it stays null
     * until one of these happens.
     */
    private LearnPlanHomeData homeData;

    /**
     * Tab to open in the joined layout: 0 for my plans, 1 for all plans.
     */
    @Autowired(name = "index") int mIndex;

    private String[] tabTitles;
    /**
     * Pager pages in tab order, filled by showHomeData only in the joined layout.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Serves the fragments list; getPageTitle relies on tabTitles holding at least as many titles
     * as there are fragments.
     */
    private class LearnPlanHomeAdapter extends FragmentPagerAdapter {

        LearnPlanHomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    private void initPlaceHolder() {
        placeHolderView = new PlaceHolderView(this);
        placeHolderView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Added as the last child of the root frame, so it covers the content while loading or on
        // error.
        mLayoutRoot.addView(placeHolderView.getView());
    }

    @Override
    public void showError() {
        placeHolderView.showError();
    }

    @Override
    public void showProgress() {
        placeHolderView.showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_learn_activity_learn_plan_home);
        ButterKnife.bind(this);
        // Runs after view binding and before any layout decision, so mIndex is filled before
        // showHomeData picks a tab.
        Router.getInstance().inject(this);
        if (savedInstanceState != null) {
            // Restored data skips the load below; the key must match the one onSaveInstanceState
            // writes.
            homeData = (LearnPlanHomeData) savedInstanceState.get("home_data");
        }

        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        initPlaceHolder();

        // Created even when data was restored, because the manage button reads
        // presenter.getHomeData.
        presenter = new LearnPlanHomePresenter(this, DataInjection.provideLearnRepository(), DataInjection.provideSchedulerProvider());

        if (homeData != null) {
            showHomeData(homeData);
        } else {
            placeHolderView.showLoading();
            presenter.subscribe();
        }
    }

    @Override
    public void showHomeData(LearnPlanHomeData data) {
        this.homeData = data;
        placeHolderView.showContent();
        if (data.isJoined()) {
            tabTitles = getResources().getStringArray(R.array.module_learn_plan_title);
            AllPlanFragment allPlanFragment = null;
            MyPlanFragment myPlanFragment = null;
            // After the activity is recreated, the fragment manager may already hold restored
            // instances. Reusing them lets the new presenters attach to the fragments that are
            // actually on screen instead of to unseen duplicates.
            List<Fragment> fs = getSupportFragmentManager().getFragments();
            if (fs != null) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof MyPlanFragment) {
                        myPlanFragment = (MyPlanFragment) fragment;
                    } else if (fragment instanceof AllPlanFragment) {
                        allPlanFragment = (AllPlanFragment) fragment;
                    }
                }
            }
            if (myPlanFragment == null) {
                myPlanFragment = new MyPlanFragment();
            }
            // Kept in a field so the manage button can prefer this presenter's data.
            myPlanPresenter = new MyPlanPresenter(myPlanFragment, this, DataInjection.provideLearnRepository(), DataInjection.provideSchedulerProvider());
            if (allPlanFragment == null) {
                allPlanFragment = new AllPlanFragment();
            }
            new AllPlanPresenter(allPlanFragment, DataInjection.provideLearnRepository(), DataInjection.provideSchedulerProvider());
            // The adding order fixes the tab indices, my plans at 0 and all plans at 1, which
            // switchToAllPlan depends on.
            fragments.add(myPlanFragment);
            fragments.add(allPlanFragment);
            LearnPlanHomeAdapter adapter = new LearnPlanHomeAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(adapter);
            mTabs.setViewPager(mViewPager, tabTitles);

            mLayoutHasPlan.setVisibility(View.VISIBLE);
            // ViewPager clamps an mIndex outside 0..1 to the nearest page.
            mViewPager.setCurrentItem(mIndex);
            mLayoutToolbar.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(R.string.module_learn_plan_title);
            mLayoutToolbar.setVisibility(View.VISIBLE);
            // The fragment is looked up by its container id so that a restored one is reused, and
            // its presenter is handed the home data directly.
            AllPlanFragment f = (AllPlanFragment) getSupportFragmentManager().findFragmentById(R.id.layout_all_plan);
            if (f == null) {
                f = new AllPlanFragment();
            }
            new AllPlanPresenter(f, DataInjection.provideLearnRepository(),
                    DataInjection.provideSchedulerProvider()).setHomeData(data);
            mLayoutAllPlan.setVisibility(View.VISIBLE);
            FZUtils.replaceFragment(getSupportFragmentManager(), f, R.id.layout_all_plan);
        }
    }

    @Override
    public void switchToAllPlan() {
        // Index 1 is the all-plans page, which exists only in the joined layout where the pager
        // has an adapter.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void hideProgress() {
        placeHolderView.showContent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads; the value is null if no data has arrived
        // yet.
        outState.putSerializable("home_data", homeData);
    }

    /**
     * The back arrow and the left title icon both close the screen.
     */
    @OnClick({R2.id.img_back, R2.id.tv_manage, R2.id.img_title_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back){
            finish();
        } else if (view.getId() == R.id.tv_manage){
            // Starts from the home presenter's data and switches to the my-plans presenter's data
            // when the joined layout created that presenter. Nothing opens unless the joined plan
            // list is present.
            LearnPlanHomeData data = presenter.getHomeData();
            if (myPlanPresenter != null) {
                data = myPlanPresenter.getHomeData();
            }
            if (data != null && data.joined_plans != null && data.joined_plans.plans != null) {
                // A new list is built, so the extra does not share the data's own list.
                ArrayList<LearnPlan> plans = new ArrayList<>(data.joined_plans.plans);
                Router.getInstance().openMoreLearnPlan(new MorePlanExtra(plans, getString(R.string.module_learn_joined_plan), true));
            }
        } else if (view.getId() == R.id.img_title_left){
            finish();
        }
    }

    @Override
    public void setPresenter(LearnPlanHomeContract$Presenter presenter) {

    }
}
