/*
 * Hosts the learning-plan home screen, which loads home data through LearnPlanHomePresenter and
 * then shows one of two layouts. When the user has joined plans, a tabbed ViewPager holds a
 * my-plan page and an all-plan page, and both page presenters share one FZLearnPlanModel.
 * Otherwise a single all-plan fragment is placed in its own container. An FZEmptyView over the
 * root shows the loading and error states, and its retry button calls subscribe again. The manage
 * button opens the joined plans, read from the my-plan presenter when one exists and from the home
 * presenter otherwise.
 */
package refactor.business.learnPlan.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.home.allPlan.AllPlanFragment;
import refactor.business.learnPlan.home.allPlan.AllPlanPresenter;
import refactor.business.learnPlan.home.myPlan.MyPlanContract$Presenter;
import refactor.business.learnPlan.home.myPlan.MyPlanFragment;
import refactor.business.learnPlan.home.myPlan.MyPlanPresenter;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZActivityUtils;

@Route(path = "/learnCompat/addLearnPlan", extras = 1)
public class LearnPlanHomeActivity extends FZBaseActivity implements LearnPlanHomeContract$View {
    /**
     * Tab selected once the paged layout is built. LearnPlanHomeActivity_Binder fills it from the
     * "index" extra, and it stays 0 when that extra is absent.
     */
    int planIndex;

    @BindView(R.id.layout_all_plan)
    FrameLayout mLayoutAllPlan;

    @BindView(R.id.layout_has_plan)
    LinearLayout mLayoutHasPlan;

    @BindView(R.id.layout_root)
    FrameLayout mLayoutRoot;

    @BindView(R.id.tabs)
    SlidingTabLayout mTabs;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private LearnPlanHomeContract$Presenter mPresenter;
    private FZLearnPlanModel mModel;
    private String[] mTitles;
    private MyPlanContract$Presenter mMyPlanPresenter;
    private FZEmptyView mEmptyView;
    private LearnPlanHomeData mData;
    /**
     * Pages of the ViewPager, filled in showHomeData; the adapter reads its items and its count
     * from this list.
     */
    private List<Fragment> mFragments = new ArrayList();

    /**
     * The presenter is created directly in onCreate, so this hook stores nothing.
     */
    @Override
    public void setPresenter(LearnPlanHomeContract$Presenter presenter) {

    }

    @Override
    public void showProgress() {
        showWaitDialog();
    }

    @Override
    public void hideProgress() {
        dismissWaitDialog();
    }

    @Override
    public void showToast(int resId) {
        FZToast.showRes(activity, resId);
    }

    @Override
    public void showError() {
        mEmptyView.showErrorView();

    }

    @Override
    public void showHomeData(LearnPlanHomeData data) {
        mData = data;
        mEmptyView.hide();
        if (data.isJoined()) {
            mTitles = getResources().getStringArray(R.array.learn_plan_title);
            getSupportFragmentManager().getFragments();
            // Reuse fragments restored by the fragment manager
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            MyPlanFragment myPlanFragment = null;
            AllPlanFragment allPlanFragment = null;
            // When several fragments of the same type are restored, the last one wins. A type that
            // is not found is created fresh below.
            for (Fragment fragment : fragments) {
                if (fragment instanceof MyPlanFragment) {
                    myPlanFragment = (MyPlanFragment) fragment;
                } else if (fragment instanceof AllPlanFragment) {
                    allPlanFragment = (AllPlanFragment) fragment;
                }
            }
            if (myPlanFragment == null) {
                myPlanFragment = new MyPlanFragment();
            }
            // Kept in a field so the manage button can read this presenter's plan data. It is
            // given the same model and the loaded data.
            mMyPlanPresenter = new MyPlanPresenter(myPlanFragment, this, mModel);
            mMyPlanPresenter.setPlanData(data);

            if (allPlanFragment == null) {
                allPlanFragment = new AllPlanFragment();
            }
            new AllPlanPresenter(allPlanFragment, mModel);
            // Order matters: switchToAllPlan selects index 1, and the adapter takes each tab title
            // from mTitles at the same index as its fragment.
            mFragments.add(myPlanFragment);
            mFragments.add(allPlanFragment);

            LearnPlanHomeAdapter adapter = new LearnPlanHomeAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(adapter);
            mTabs.setViewPager(mViewPager, mTitles);
            mLayoutHasPlan.setVisibility(View.VISIBLE);
            // With planIndex 1 the screen opens directly on the all-plan tab; with 0 it opens on
            // my plans.
            mViewPager.setCurrentItem(planIndex);
        } else {
            // The toolbar, hidden in onCreate, is shown only on this branch, titled with the plan
            // title in place of the tab bar.
            titleView.setText(R.string.plan_title);
            showToolbar();
            // Finds an all-plan fragment already in the container, such as one restored after
            // recreation, so a second copy is not added.
            AllPlanFragment allPlanFragment = (AllPlanFragment) getSupportFragmentManager().findFragmentById(R.id.layout_all_plan);
            if (allPlanFragment == null) {
                allPlanFragment = new AllPlanFragment();
            }
            // Unlike the joined branch, this presenter receives the loaded home data through
            // setCachedHomeData.
            new AllPlanPresenter(allPlanFragment, mModel).setCachedHomeData(data);

            mLayoutAllPlan.setVisibility(View.VISIBLE);
            // The fragment is added only when it is not yet attached, so a restored fragment stays
            // in place.
            if (!allPlanFragment.isAdded()) {
                FZActivityUtils.addFragment(getSupportFragmentManager(), allPlanFragment, R.id.layout_all_plan);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_plan_home);
        ButterKnife.bind(this);
        // Fills intent-backed fields such as planIndex before the data request starts.
        AptIntent.bind(this);
        hideToolbar();
        // The empty view is attached before loading so that showLoadingView and showError have a
        // place to draw.
        mEmptyView = new FZEmptyView(activity);
        mEmptyView.attachTo(mLayoutRoot);
        mEmptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });

        mModel = new FZLearnPlanModel();
        mPresenter = new LearnPlanHomePresenter(this, mModel);
        if (mData != null) {
            showHomeData(mData);
        } else {
            // The loading view stays up until the presenter calls showHomeData or showError.
            mEmptyView.showLoadingView();
            mPresenter.subscribe();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @OnClick({R.id.img_back, R.id.tv_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_manage:
                // Starts from the home presenter's data. When the tabbed layout has built a
                // my-plan presenter, that presenter's plan data is used in its place.
                LearnPlanHomeData data = mPresenter.getData();
                if (mMyPlanPresenter != null) {
                    data = mMyPlanPresenter.getPlanData();
                }
                // Opens the joined-plan list only when every level down to plans is non-null. The
                // plans are copied into a new ArrayList for the intent.
                if (data != null && data.joined_plans != null && data.joined_plans.plans != null) {
                    ArrayList<LearnPlan> plans = new ArrayList<>(data.joined_plans.plans);
                    startActivity(AptIntent.create(FZIntentCreator.class).morePlanActivity(activity, plans, getString(R.string.joined_plan), true));
                }
                break;
        }
    }

    @Override
    public void switchToAllPlan() {
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void showToast(String message) {
        FZToast.showText(activity, message);
    }

    /**
     * Pages come straight from mFragments and titles from mTitles at the same position, so mTitles
     * needs at least as many entries as there are fragments.
     */
    private class LearnPlanHomeAdapter extends FragmentPagerAdapter {

        LearnPlanHomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
