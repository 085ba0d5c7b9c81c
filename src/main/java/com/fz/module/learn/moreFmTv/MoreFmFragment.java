/*
 * Supplies the FM side of the category browser: for each category, createTabFragment pairs a new
 * FmCourseListFragment with an FmCourseListPresenter built for that category id, from the shared
 * repository and scheduler provider.
 */
package com.fz.module.learn.moreFmTv;

import androidx.fragment.app.Fragment;

import com.fz.module.learn.DataInjection;
import com.fz.module.learn.fmCourseList.FmCourseListFragment;
import com.fz.module.learn.fmCourseList.FmCourseListPresenter;

public class MoreFmFragment extends MoreFmTvFragment {
    public MoreFmFragment() {
    }

    @Override
    protected Fragment createTabFragment(String categoryId) {
        FmCourseListFragment fragment = new FmCourseListFragment();
        new FmCourseListPresenter(
                fragment,
                DataInjection.provideLearnRepository(),
                DataInjection.provideSchedulerProvider(),
                categoryId
        );
        return fragment;
    }
}
