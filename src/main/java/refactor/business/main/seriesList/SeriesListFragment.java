/*
 * Hosts a series as a tab strip over a ViewPager, with one SeriesListItemFragment per category.
 * onCreateView binds the views, attaches an empty view and wires the pager adapter to the tabs.
 * After that, the presenter calls showCategories, showSingleCategory or showError. The adapter
 * reads itemFragments and categories directly, so both lists are replaced in place and each
 * replacement is followed by notifyDataSetChanged. Each page gets its own SeriesListItemPresenter,
 * built from this presenter's page name, series id and module title.
 */
package refactor.business.main.seriesList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.FZMainModel;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;

public class SeriesListFragment extends FZBaseFragment<SeriesListContract$Presenter> implements SeriesListContract$View {
    @BindView(R.id.tab_layout)
    TabLayout                   mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager                   mViewPager;


    private SeriesListAdapter          adapter;
    private List<SeriesListItemFragment> itemFragments = new ArrayList<>();
    private List<SeriesListCategory>   categories    = new ArrayList<>();
    private FZIEmptyView emptyView;
    Unbinder unbinder;

    @Override
    public void showError() {
        emptyView.showErrorView();
    }

    @Override
    public void showCategories(List<SeriesListCategory> categories) {
        emptyView.hide();
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        this.categories.clear();
        this.categories.addAll(categories);

        // The offscreen limit equals the number of categories, so every page's fragment stays
        // alive while swiping; with 4 categories the limit is 4.
        mViewPager.setOffscreenPageLimit(this.categories.size());
        itemFragments.clear();
        // All page presenters created in this pass share one model instance.
        FZMainModel model = new FZMainModel();

        for (int i = 0; i < this.categories.size(); i++) {
            SeriesListItemFragment fragment = new SeriesListItemFragment();
            // The presenter is not stored here; this fragment keeps only the page fragment it was
            // given.
            new SeriesListItemPresenter(fragment, model, this.categories.get(i).getId(), mPresenter.getPageName(),mPresenter.getSeriesId(), mPresenter.getModuleTitle(),null);
            itemFragments.add(fragment);
        }
       adapter.notifyDataSetChanged();
    }

    @Override
    public void showSingleCategory() {
        mViewPager.setVisibility(View.VISIBLE);

        // categories is not refilled here, so the limit comes from whatever an earlier
        // showCategories stored, which may be nothing. ViewPager raises any limit below 1 to its
        // default.
        mViewPager.setOffscreenPageLimit(categories.size());
        itemFragments.clear();

        FZMainModel model = new FZMainModel();
        SeriesListItemFragment fragment = new SeriesListItemFragment();
        // The single page asks for category id "0". The tab layout and the empty view keep their
        // current state.
        new SeriesListItemPresenter(fragment, model,"0", mPresenter.getPageName(), mPresenter.getSeriesId(),mPresenter.getModuleTitle(),null);
        itemFragments.add(fragment);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_series_list, container, false);
        unbinder = ButterKnife.bind(this,view);
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo((ViewGroup) view);
        // Using the child fragment manager makes the pages nested fragments of this one.
        adapter = new SeriesListAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This must follow setAdapter, because the tabs are built from the adapter's pages and
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class SeriesListAdapter extends FragmentPagerAdapter {
        SeriesListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return itemFragments.get(position);
        }

        @Override
        public int getCount() {
            return itemFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from categories by position. With no categories, as after
            // showSingleCategory on a fresh fragment, the page has no title.
            return !FZUtils.isListEmpty(categories) ? categories.get(position).getName() : null;
        }
    }
}
