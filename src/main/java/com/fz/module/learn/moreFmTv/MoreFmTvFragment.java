/*
 * Base screen that shows categories as tabs over a ViewPager, with one child page per category
 * supplied by the subclass's createTabFragment. initContentViews binds the views, appends a
 * placeholder view and connects the adapter, the pager and the tabs. The presenter then switches
 * the screen between loading, empty, error and content; the first three hide the tabs and the
 * pager. showCategories rebuilds the two parallel lists that the adapter reads by position for
 * each page and its title.
 */
package com.fz.module.learn.moreFmTv;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class MoreFmTvFragment extends MvpFragment<IBasePresenter> implements MoreFmTvContract$View {
    @BindView(R2.id.layout_root)
    LinearLayout mLayoutRoot;
    @BindView(R2.id.tl_more_tab)
    TabLayout mTabLayout;
    @BindView(R2.id.vp_more_content)
    ViewPager mViewPager;

    /**
     * Appended as the last child of mLayoutRoot in initContentViews; every show method uses it, so
     * those methods need initContentViews to have run.
     */
    private IPlaceHolderView placeHolderView;

    Unbinder unbinder;

    private FmTvAdapter adapter;

    /**
     * fragments and categories share indexes: page i shows fragments.get(i) under the title
     * categories.get(i).getName().
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<FmTvCategory> categories = new ArrayList<>();

    public MoreFmTvFragment() {
    }

    protected abstract Fragment createTabFragment(String categoryId);

    @Override
    public String getRecommendTitle() {
        return getString(R.string.module_learn_recommend);
    }

    @Override
    public void showError() {
        placeHolderView.showError();
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        placeHolderView.showEmpty();
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showCategories(List<FmTvCategory> data) {
        placeHolderView.showContent();
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        categories.clear();
        fragments.clear();
        categories.addAll(data);
        // With the limit equal to the page count, no page is ever farther away than the limit, so
        // all pages stay created and switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(categories.size());
        for (int i = 0; i < categories.size(); i++) {
            fragments.add(createTabFragment(categories.get(i).getId()));
        }
        // The tabs refresh as well, because setupWithViewPager makes the TabLayout follow the
        // adapter's changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields, so the show methods must not be called after the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_learn_fragment_more_fm_tv;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();
        unbinder = ButterKnife.bind(this, rootView);
        placeHolderView = Injection.createEmptyView(activity, presenter);
        mLayoutRoot.addView(placeHolderView.getView());

        adapter = new FmTvAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab titles are taken from the adapter's getPageTitle, which reads them from categories.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private class FmTvAdapter extends FragmentPagerAdapter {

        FmTvAdapter(FragmentManager fm) {
            // Uses the child fragment manager so the page fragments belong to this fragment rather
            // than to the activity.
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getName();
        }
    }
}
