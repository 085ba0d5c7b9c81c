/*
 * Hosts the ranking screen. onCreate injects routed fields and gets the shared RankViewModel, then
 * observes loading state and categories before requesting categories. When the categories arrive
 * it builds one RankShowFragment per category, wires them to a pager and tab strip, and opens the
 * tab whose nature id matches categoryId. A period list lets the user choose a rank period; the
 * choice is stored in the view model, and the page fragments observe it to reload.
 */
package com.fz.module.dub.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.Injection;
import com.fz.module.dub.ViewModelFactory;
import com.fz.module.dub.common.bean.LoadingState;
import com.fz.module.dub.databinding.ModuleDubActivityRankShowBinding;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜
 */
@Route(path = "/dubRoot/showRank")
public class RankShowActivity extends BaseActivity implements View.OnClickListener {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired
    String from;    // 源页面
    @Autowired
    String categoryId;  //类别ID 直接跳转使用

    private ModuleDubActivityRankShowBinding binding;
    private CommonRecyclerAdapter<RankTime> rankTimeAdapter;
    private PlaceHolderView placeHolderView;
    private RankViewModel viewModel;
    /**
     * Filled in category order, so pager position i, titles[i] and categories.get(i) all refer to
     * the same category.
     */
    private List<RankShowFragment> fragments = new ArrayList<>();  //fragment集合

    /**
     * Retry from the placeholder repeats the whole category request rather than a single page.
     */
    private void onRetry(View view) {
        viewModel.fetchRankCategory();
    }

    private void initPlaceHolder() {
        placeHolderView = Injection.createEmptyPlaceHolderWithClick(this, this::onRetry);
        binding.rootLayout.addView(placeHolderView.getView());
        viewModel.getLoadingState().observe(this, this::onLoadingStateChanged);
    }

    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                // The content group is made visible only here; LOADING and ERROR never hide it
                // again.
                binding.groupContent.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                placeHolderView.showError();
                break;
        }
    }

    //观察类别数据
    private void observeCategories() {
        viewModel.getRankCategoryList().observe(this, this::onCategoriesLoaded);
    }

    //类别数据加载
    private void onCategoriesLoaded(List<RankCategory> categories) {
        // Nothing is built when the list has no entries.
        if (FZUtils.isListNotEmpty(categories)) {
            // Stays 0 when no category matches categoryId, so the first tab opens; if several
            // categories match, the last one wins.
            int categoryIndex = 0;
            String[] titles = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                RankCategory category = categories.get(i);
                titles[i] = category.getTitle();
                fragments.add(RankShowFragment.newInstance(category.getNatureId()));
                // The browse event here covers only the first tab when it is opened directly.
                // Other tabs and later tab switches are tracked in onPageSelected.
                if (category.getNatureId().equals(categoryId)) {
                    if (i == 0) {
                        trackBrowse(category.getTitle());
                    }
                    categoryIndex = i;
                }
            }
            RankAdapter adapter = new RankAdapter(getSupportFragmentManager());
            binding.vpShow.setAdapter(adapter);
            // Every page stays alive, so no fragment view is destroyed on swipe. With the
            // adapter's resume-only-current behaviour, off-screen pages stay paused, and
            // RankShowFragment defers their reloads until they resume.
            binding.vpShow.setOffscreenPageLimit(categories.size());
            binding.vpShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    RankCategory category = categories.get(position);
                    trackBrowse(category.getTitle());
                    // Switching tabs closes the period picker so it never stays open over a
                    // different category.
                    binding.cvTime.setVisibility(View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.tabs.setViewPager(binding.vpShow, titles);
            binding.tabs.setCurrentTab(categoryIndex);
        }
    }

    /**
     * Serves fragments straight from the shared list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * resumes only the visible page, and that drives each fragment's resumed flag.
     */
    public class RankAdapter extends FragmentPagerAdapter {
        RankAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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


    private void initRankTimeList() {
        rankTimeAdapter = new CommonRecyclerAdapter<RankTime>() {
            @Override
            public BaseViewHolder<RankTime> createViewHolder(int viewType) {
                return new RankTimeVH();
            }
        };
        rankTimeAdapter.setOnItemClickListener(this::onRankTimeClick);
        binding.rankList.setLayoutManager(new LinearLayoutManager(this));
        binding.rankList.setAdapter(rankTimeAdapter);
    }

    /**
     * Marks only the clicked row as selected and redraws the whole list so the previous selection
     * clears. It then closes the picker and stores the period in the view model, where every page
     * fragment observes it. Rows whose item is null are skipped.
     */
    private void onRankTimeClick(View itemView, int position) {
        RankTime rankTime = rankTimeAdapter.getItem(position);
        for (int i = 0; i < rankTimeAdapter.getItemCount(); i++) {
            RankTime rankTime1 = rankTimeAdapter.getItem(i);
            if (rankTime1 != null) {
                rankTime1.setSelected(i == position);
            }
        }
        rankTimeAdapter.notifyDataSetChanged();
        binding.cvTime.setVisibility(View.GONE);
        viewModel.setSelectedRankTime(rankTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleDubActivityRankShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        Router.getInstance().inject(this);
        viewModel = obtainViewModel(this);
        // Relies on the inject call above; before that call, from is still null.
        viewModel.setFrom(from);
        viewModel.fetchHelpUrl();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        initPlaceHolder();
        observeCategories();
        initRankTimeList();
        viewModel.fetchRankCategory();
    }

    /**
     * Scoped to the activity's ViewModelStore, so every RankShowFragment that calls this with its
     * host activity gets the same instance and shares the selected period and per-category data.
     */
    public static RankViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.obtainInstance();
        return new ViewModelProvider(activity.getViewModelStore(), factory).get(RankViewModel.class);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backImage) {
            finish();
        } else if (v == binding.clickView) {
            // The event is tracked only when the picker is about to open, not when it closes.
            if (binding.cvTime.getVisibility() != View.VISIBLE) {
                trackClick("选择期数");
            }
            binding.cvTime.setVisibility(binding.cvTime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v == binding.arrowImage) {
            String helpUrl = viewModel.getHelpUrl().getValue();
            // If the help URL has not loaded yet, the tap waits for it and opens the page when it
            // arrives. openHelpUrl then removes the observer so later updates do not reopen the
            // page.
            if (helpUrl == null) {
                viewModel.getHelpUrl().observe(this, this::openHelpUrl);
            }else {
                mDubDependence.openTopicPage(this, helpUrl);
            }
            trackClick("排行榜规则");
        }
    }

    private void openHelpUrl(String url) {
        mDubDependence.openTopicPage(this, url);
        // Without this, every later change to the help URL would open the page again.
        viewModel.getHelpUrl().removeObservers(this);
    }

    /**
     * Browse events carry the source page stored in the view model and the tab title.
     */
    private void trackBrowse(String columnName) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", viewModel.getFrom());
        map.put("column_name", columnName);
        mTrackService.trackEvent("home_page_show_rank_browse", map);
    }

    private void trackClick(String click) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", click);
        mTrackService.trackEvent("home_page_show_rank_click", map);
    }

}
