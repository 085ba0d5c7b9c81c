package com.fz.module.learn.moreFmTv;

import androidx.fragment.app.Fragment;

import com.fz.module.learn.DataInjection;

/**
 * TV variant of the tab screen: each category page is a TvCourseListFragment.
 */
public class MoreTvFragment extends MoreFmTvFragment {
    public MoreTvFragment() {
    }

    @Override
    protected Fragment createTabFragment(String categoryId) {
        TvCourseListFragment fragment = new TvCourseListFragment();
        // Each page gets its own presenter scoped to categoryId. The constructed object is not
        // kept here.
        new TvCourseListPresenter(
                fragment,
                DataInjection.provideLearnRepository(),
                DataInjection.provideSchedulerProvider(),
                categoryId
        );
        return fragment;
    }
}
