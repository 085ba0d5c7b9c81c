/*
 * Shows a tabbed course-album screen with one tab and one AlbumListFragment page for each category
 * that AlbumListModel publishes. onCreate inflates the binding, injects the routed fields and gets
 * the model. It then registers observers before calling fetchRankCategory, so the screen-level
 * loading state drives the placeholder and the category list builds the tabs and pages. Tabs and
 * ViewPager keep each other in step through two listeners. Pages are held in the fragments list,
 * which the inner adapter reads by position.
 */
package refactor.business.learningCourses.albumList;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.dub.common.bean.LoadingState;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;
import com.prilavex.peiyin.databinding.ActivityLearingAblumListBinding;

import java.util.ArrayList;
import java.util.List;

// 课程列表
@Route(path = "/AppRouter/learning_courses_album_list")
public class AlbumListActivity extends BaseActivity implements View.OnClickListener{

    private ActivityLearingAblumListBinding binding;
    private PlaceHolderView placeHolderView;

    @Autowired
    String titleName;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private AlbumListModel model;
    private String categoryId;

    /**
     * The selection listener is registered before any tab is added, so when TabLayout auto-selects
     * the first tab added to an empty layout, that selection goes through onTabSelected and gets
     * the bold, gradient style.
     */
    private void initTabs(List<AlbumListCategoryEntity> nameEntities) {
        Drawable tabIndicator = ContextCompat.getDrawable(this, R.drawable.indicator_home_tab);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{tabIndicator});
        binding.tabLayout.setSelectedTabIndicator(layerDrawable);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom tab view is installed on first select or unselect; its
                // android.R.id.text1 view must be a GradientTextView or the assignment fails.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_home_tab_text);
                }
                GradientTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setIsTextGradient(true);
                // Moves the pager to the tab's page; re-selecting the current tab lands in the
                // empty onTabReselected instead.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_home_tab_text);
                }
                GradientTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setIsTextGradient(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (AlbumListCategoryEntity entity : nameEntities) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(entity.getName()));
        }
    }

    /**
     * Maps the model's screen-level state onto the placeholder; any other state leaves the
     * placeholder as it is.
     */
    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                break;
        }
    }

    /**
     * A null or empty list leaves the screen without tabs or pages. For each category, in order, a
     * tab is added and a fragment is created with that category's id, so tab i and page i refer to
     * the same entry.
     */
    private void onCategoriesLoaded(List<AlbumListCategoryEntity> nameEntities) {
        if(!FZUtils.isListEmpty(nameEntities)) {
            initTabs(nameEntities);
            String [] mStringId = new String[nameEntities.size()];
            for (int i = 0; i < nameEntities.size(); i++) {
                AlbumListCategoryEntity nameEntity = nameEntities.get(i);
                mStringId[i] = nameEntity.getName();
                final AlbumListFragment fragment = AlbumListFragment.newInstance(nameEntity.getId());
                fragments.add(fragment);
                nameEntity.getId().equals(categoryId);
            }
            // The adapter reads the fragments list when it is called, so the list is filled before
            // the adapter is attached.
            AlbumListAdapter albumListAdapter = new AlbumListAdapter(getSupportFragmentManager());
            binding.viewPager.setAdapter(albumListAdapter);
            // A limit equal to the page count keeps every page's fragment attached once it has
            // been created.
            binding.viewPager.setOffscreenPageLimit(nameEntities.size());
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // A swipe selects the matching tab, which in turn calls setCurrentItem for the
                    // page already shown.
                    binding.tabLayout.getTabAt(position).select();
                    AlbumListCategoryEntity categoryEntity = nameEntities.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * placeHolderView is assigned before the observer is registered because onLoadingStateChanged
     * uses it.
     */
    private void initPlaceHolder() {
        placeHolderView = Injection.createEmptyPlaceHolderWithClick(this, this::onRetry);
        binding.rootLayout.addView(placeHolderView.getView());
        model.getLoadingState().observe(this, this::onLoadingStateChanged);
    }


    private void observeCategories() {
        model.getRankCategoryList().observe(this, this::onCategoriesLoaded);
    }

    /**
     * Retry reloads the categories, which sets LOADING again.
     */
    private void onRetry(View view) {
        model.fetchRankCategory();
    }

    @Override
    public void onClick(View view) {
        // Clicks arrive through the binding's click listener; only the back image is handled.
        if (view == binding.backImage) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLearingAblumListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Injection fills titleName and mTrackService from the intent and the router.
        Router.getInstance().inject(this);
        model = new ViewModelProvider(this).get(AlbumListModel.class);
        binding.setModel(model);
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        initPlaceHolder();
        observeCategories();
        // fetchRankCategory fills the model's per-category data before it publishes the list, so
        // the fragments created in onCategoriesLoaded find their entries.
        model.fetchRankCategory();
    }

    /**
     * Pages in tab order; only onCategoriesLoaded adds to this list.
     */
    private List<AlbumListFragment> fragments = new ArrayList<>();

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page reach onResume, which is
     * where AlbumListFragment loads its first page of data.
     */
    public class AlbumListAdapter extends FragmentPagerAdapter {

        AlbumListAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
