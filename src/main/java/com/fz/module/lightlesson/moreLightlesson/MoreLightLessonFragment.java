/*
 * Shows the category screen as a tab strip over a ViewPager, with a placeholder view for the
 * loading, error and empty states. When the presenter delivers categories, showCategories builds
 * one course-list fragment and one presenter per category. The inner adapter serves those
 * fragments and takes tab titles from the category list by position. The grade filter dialog is
 * created on the first tap; it pushes the chosen grade and semester into every course presenter
 * and refreshes each page.
 */
package com.fz.module.lightlesson.moreLightlesson;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.moreLightLessonList.MoreLightCourseListFragment;
import com.fz.module.lightlesson.moreLightLessonList.MoreLightCourseListPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreLightLessonFragment extends MvpFragment<MoreLightLessonPresenter> implements MoreLightLessonContact$View, View.OnClickListener {
    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout rootLayout;
    TextView titleView;
    TextView filterView;
    private IPlaceHolderView placeHolderView;
    private MainCourseAdapter adapter;
    /**
     * Filled together with coursePresenters and categories in showCategories; the filter callback
     * finds a fragment's presenter by the fragment's index in this list.
     */
    private List<MoreLightCourseListFragment> courseFragments = new ArrayList<>();
    private List<MoreLightCourseListPresenter> coursePresenters = new ArrayList<>();
    private List<LightLessonCategory> categories = new ArrayList<>();
    /**
     * Created lazily on the first filter tap and reused afterwards, so picker choices carry over
     * between openings.
     */
    private DialogGradeFilter gradeFilterDialog;

    public static MoreLightLessonFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        MoreLightLessonFragment fragment = new MoreLightLessonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showError() {
        placeHolderView.showError();
        // Tabs and pager are hidden in each non-content state so only the placeholder shows;
        // showCategories makes them visible again.
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        placeHolderView.showEmpty();
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Back closes the hosting activity; the grade filter opens the shared dialog.
        final int i = v.getId();
        if (i == R.id.img_back) {
            activity.finish();
        } else if (i == R.id.tv_grade_filter) {
            if (gradeFilterDialog == null) {
                gradeFilterDialog = new DialogGradeFilter(activity, new DialogGradeFilter.OnGradeSemesterListener() {
                    @Override
                    public void onSelected(int grade, int semester) {
                        for (MoreLightCourseListFragment courseFragment : courseFragments) {
                            // Grade goes through onPageChanged and semester through onPageScrolled
                            // on the presenter at the same index, and refresh then reloads that
                            // page with the new values.
                            coursePresenters.get(courseFragments.indexOf(courseFragment)).onPageChanged(grade);
                            coursePresenters.get(courseFragments.indexOf(courseFragment)).onPageScrolled(semester);
                            courseFragment.refresh();
                        }
                    }
                });
            }
            gradeFilterDialog.show();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showCategories(List<LightLessonCategory> tags, String second) {
        placeHolderView.showContent();
        filterView.setEnabled(true);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        categories.clear();
        categories.addAll(tags);
        // A limit equal to the page count keeps every category page alive, so built pages are not
        // torn down when the user swipes away.
        viewPager.setOffscreenPageLimit(categories.size());

        courseFragments.clear();
        int position = 0;
        // The start page is the last category whose id equals second, else 0: with ids a, b, c and
        // second b, position is 1.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(second)) {
                position = i;
            }
            MoreLightCourseListFragment fragment = new MoreLightCourseListFragment();
            // Each page starts with grade -1 and semester 0, the same values the filter dialog
            // reports when nothing is picked.
            coursePresenters.add(new MoreLightCourseListPresenter(fragment, DataInjection.provideRepository(),
                    DataInjection.provideSchedulerProvider(), categories.get(i).getId(), -1, 0));
            courseFragments.add(fragment);
        }
        // Notify before setCurrentItem so the pager knows the new page count when asked to move to
        // position.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_more_light_lesson;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();// 禁用ToolBar
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        rootLayout = (LinearLayout) rootView.findViewById(R.id.layout_root);
        titleView = (TextView) rootView.findViewById(R.id.tv_more_title);
        filterView = (TextView) rootView.findViewById(R.id.tv_grade_filter);
        filterView.setVisibility(View.GONE);
        rootView.findViewById(R.id.img_back).setOnClickListener(this);
        filterView.setOnClickListener(this);
        // The placeholder is built with the presenter and appended to the root layout beside the
        // tabs and pager it replaces while not showing content.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        rootLayout.addView(placeHolderView.getView());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing title argument falls back to an empty string.
            String title = bundle.getString("title", "");
            titleView.setText(title);
        }
        adapter = new MainCourseAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Tabs are generated from the adapter, so each tab label comes from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Serves the fragments built in showCategories rather than creating them, and labels each page
     * with the category at the same position.
     */
    private class MainCourseAdapter extends FragmentPagerAdapter {
        public MainCourseAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return MoreLightLessonFragment.this.courseFragments.get(position);
        }

        @Override
        public int getCount() {
            return MoreLightLessonFragment.this.courseFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            LightLessonCategory category = MoreLightLessonFragment.this.categories.get(position);
            return category.getName();
        }
    }
}
