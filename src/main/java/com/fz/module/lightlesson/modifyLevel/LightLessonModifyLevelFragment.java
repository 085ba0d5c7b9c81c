/*
 * Shows one tab per learning level in a ViewPager, where each page is a list fragment with its own
 * presenter keyed by courseId and level id. The course id arrives in the "key_course" argument set
 * by newInstance and is read in initContentViews. Each showLevelData call rebuilds the child
 * fragments, the presenters and the adapter from scratch. levels, levelFragments and
 * levelPresenters stay index-aligned, so page i, its tab title and its presenter all refer to
 * levels.get(i).
 */
package com.fz.module.lightlesson.modifyLevel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;
import com.fz.module.lightlesson.modifyLevel.list.ModifyLevelListFragment;
import com.fz.module.lightlesson.modifyLevel.list.ModifyLevelListPresenter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LightLessonModifyLevelFragment extends MvpFragment<LightLessonModifyLevelPresenter> implements LightLessonModifyLevelContact$View {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ModifyLevelAdapter adapter;

    private List<LearnLevelEntity> levels = new ArrayList<>();
    private List<ModifyLevelListFragment> levelFragments = new ArrayList<>();
    /**
     * Holds the page presenters so this fragment keeps them referenced while the current level set
     * is shown.
     */
    private List<ModifyLevelListPresenter> levelPresenters = new ArrayList<>();
    /**
     * Incremented on every showLevelData so the adapter's item ids change. FragmentPagerAdapter
     * then looks for new fragment tags and calls getItem, instead of reusing pages left over from
     * the previous load.
     */
    private int pageGeneration;

    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    private String courseId;

    public static LightLessonModifyLevelFragment newInstance(String classId) {
        Bundle args = new Bundle();
        args.putString("key_course", classId);
        LightLessonModifyLevelFragment fragment = new LightLessonModifyLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLevelData(List<LearnLevelEntity> levels, List<LevelLessonEntity.UnitEntity> units, LevelLessonEntity levelLesson) {
        this.levels.clear();
        this.levels.addAll(levels);
        // A limit equal to the level count keeps every page alive once it is created; with 4
        // levels, all 4 pages stay retained.
        viewPager.setOffscreenPageLimit(this.levels.size());
        levelFragments.clear();
        levelPresenters.clear();
        for (int i = 0; i < this.levels.size(); i++) {
            // Each page receives its list index rather than the level id, while its presenter
            // receives the level id from this.levels at the same index.
            ModifyLevelListFragment levelListFragment = ModifyLevelListFragment.newInstance(courseId, i);
            ModifyLevelListPresenter levelListPresenter =
                    new ModifyLevelListPresenter(levelListFragment, DataInjection.provideRepository(),
                            DataInjection.provideSchedulerProvider(), courseId, this.levels.get(i).id);
            levelPresenters.add(levelListPresenter);
            levelFragments.add(levelListFragment);
        }

        pageGeneration++;
        // A new adapter is set on every reload, so positions map to the freshly built fragments.
        adapter = new ModifyLevelAdapter(getChildFragmentManager());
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
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so it has to run
        // after the adapter is attached.
        tabLayout.setupWithViewPager(viewPager);
        adapter.notifyDataSetChanged();
        // After a reload the pager always returns to the first level tab.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDependence through the router.
        Router.getInstance().inject(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_activity_modify_level_main;
    }


    @Override
    protected void initContentViews() {
        if (getArguments() != null) {
            // Without arguments courseId stays null, and that null is passed to every page and
            // page presenter.
            courseId = getArguments().getString("key_course");
        }
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        titleView.setText("等级切换");
    }

    @Override
    public void showEmpty() {

    }

    private class ModifyLevelAdapter extends FragmentPagerAdapter {

        public ModifyLevelAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return levelFragments.get(position);
        }

        @Override
        public int getCount() {
            return levelFragments.size();
        }

        @Override
        public long getItemId(int position) {
            // The upper 32 bits hold the generation and the lower bits the position. For example,
            // generation 2 and position 3 give (2L << 32) | 3 = 8589934595. Positions are
            // non-negative, so widening the int does not set any upper bits.
            return ((long) pageGeneration << 32) | position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from the same index in levels, which relies on levels and
            // levelFragments having equal sizes.
            return levels.get(position).name;
        }
    }
}
