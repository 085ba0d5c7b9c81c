/*
 * Builds the square screen: a row of three tab labels over a code-built ViewPager whose page list
 * holds only the works page from DubService. Tab selection runs through the activity-scoped
 * SquareViewModel's current-tab LiveData: page swipes write it, and its observer moves the pager
 * and restyles the labels. Pages are built lazily, once the view exists and the fragment is
 * visible to the user, and are torn down and rebuilt on each EventRecommend event after that.
 * Visibility hints and pause/resume start and stop a browse timer whose duration goes out with the
 * current tab in an app_page_browse tracking event.
 */
package refactor.business.circle.main;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.common.eventbus.FZEventLoginSuccess;
import com.fz.module.common.eventbus.FZEventlogOut;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentSquareBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.circle.main.bean.SquareTab;
import refactor.business.circle.main.ui.FZTabCircleFragment;
import refactor.business.event.EventRecommend;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

//广场界面
public class SquareFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Lazy-init gates: viewCreated is set in onViewCreated, dataLoaded once pages are built, and
     * onDestroyView clears both so a new view builds its pages again.
     */
    protected boolean viewCreated;
    protected boolean dataLoaded;
    /**
     * Pages backing the adapter; a page's index is meant to equal the ordinal of its SquareTab,
     * since selection converts between them in both directions.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentSquareBinding binding;
    private SquareViewModel viewModel;
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    /**
     * Kept so login and logout events can be forwarded to the works page.
     */
    private WorksMainFragment worksFragment;

    /**
     * Maps each tab to its label and indicator line: SHOW restyles tabTextFour and shows
     * lineTabShow, GROUP uses tabCircleText with lineTabFollow, CLASS uses tabFollowText with
     * lineTabCircle. For any other value the styles are left alone, the tab text stays empty, and
     * the click is still tracked.
     */
    private void updateTabs(SquareTab currentTab) {
        String tab = "";
        if (currentTab == SquareTab.SHOW) {
            setTabSelectedStyle(binding.tabTextFour);
            setTabUnselectedStyle(binding.tabFollowText);
            setTabUnselectedStyle(binding.tabCircleText);
            binding.lineTabFollow.setVisibility(View.GONE);
            binding.lineTabShow.setVisibility(View.VISIBLE);
            binding.lineTabCircle.setVisibility(View.GONE);
            tab = "作品";
        } else if (currentTab == SquareTab.GROUP) {
            setTabSelectedStyle(binding.tabCircleText);
            setTabUnselectedStyle(binding.tabFollowText);
            setTabUnselectedStyle(binding.tabTextFour);
            binding.lineTabFollow.setVisibility(View.VISIBLE);
            binding.lineTabShow.setVisibility(View.GONE);
            binding.lineTabCircle.setVisibility(View.GONE);
            tab = "群组";
        } else if (currentTab == SquareTab.CLASS) {
            setTabSelectedStyle(binding.tabFollowText);
            setTabUnselectedStyle(binding.tabTextFour);
            setTabUnselectedStyle(binding.tabCircleText);
            binding.lineTabFollow.setVisibility(View.GONE);
            binding.lineTabShow.setVisibility(View.GONE);
            binding.lineTabCircle.setVisibility(View.VISIBLE);
            tab = "班级";
        }
        // Tracking is wrapped so that a failed route lookup or send is swallowed and never
        // interrupts tab switching.
        try {
            TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "广场页");
            map.put("page_tab", tab);
            map.put("elements_type", "顶tab");
            map.put("elements_content", tab);
            trackService.trackEvent("app_page_click", map);
        } catch (Exception e) {
        }
    }

    /**
     * Created in code and replaced on every rebuild; it stays null until the first build, and
     * onClick checks for that.
     */
    private ViewPager viewPager;

    /**
     * A height of 0 under constraints means "match constraints", so the pager fills the space from
     * below space_tab_top to the bottom of the parent. The pager also needs an id because the
     * adapter places page fragments into its container by id.
     */
    private void addViewPager() {
        viewPager = new ViewPager(activity);
        viewPager.setId(R.id.vp_content);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToBottom = R.id.space_tab_top;
        binding.layoutContent.addView(viewPager, layoutParams);
    }

    /**
     * Rebuild order matters: clear the list, fetch the works page, create the pager, then attach
     * the adapter. The observer is removed before it is re-added so repeated rebuilds don't stack
     * duplicate observers. A null tab defaults to SHOW, and that write reaches selectTab through
     * the observer.
     */
    private void setupPages() {
        fragments.clear();
        worksFragment = (WorksMainFragment) mDubService.getWorksFragment("广场", 0);
        fragments.add(worksFragment);
        addViewPager();
        // With this behavior, only the page on screen is moved to RESUMED; the other pages stop at
        // STARTED.
        SquareAdapter adapter = new SquareAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is used directly as an index into SquareTab.values(). The write loops
                // back through the observer, which calls setCurrentItem on the already-selected
                // item and restyles the labels.
                viewModel.getCurrentTab().setValue(SquareTab.values()[position]);
                currentPosition = position;
                trackTabClick(SquareTab.values()[position].title);
                // The tabShowText view appears only on the third page (index 2), and only while
                // hasClassTab is true.
                binding.tabShowText.setVisibility(position == 2 && hasClassTab ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit equal to the page count keeps every page attached; with the single works page,
        // the limit is 1.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        viewModel.getCurrentTab().removeObservers(getViewLifecycleOwner());
        viewModel.getCurrentTab().observe(getViewLifecycleOwner(), this::selectTab);
        if (viewModel.getCurrentTab().getValue() == null) {
            viewModel.getCurrentTab().setValue(SquareTab.SHOW);
        }
    }

    /**
     * Observer of the current tab. It moves the pager to the tab's ordinal and then restyles and
     * tracks the labels.
     */
    private void selectTab(SquareTab tab) {
        viewPager.setCurrentItem(tab.ordinal());
        updateTabs(tab);
    }

    /**
     * Starts at 0 and is updated only in onPageSelected; refreshCurrent reads it.
     */
    private int currentPosition = 0;

    /**
     * The flag is set before building, so a later initIfVisible call doesn't build the pages a
     * second time.
     */
    private void initData() {
        dataLoaded = true;

        setupPages();
    }

    /**
     * Called from both onViewCreated and setUserVisibleHint(true). Whichever of the two arrives
     * last, with the other condition already met, triggers the single build.
     */
    private void initIfVisible() {
        if (getUserVisibleHint() && !dataLoaded && viewCreated) {
            initData();
        }
    }

    /**
     * Reads the shared fragments list directly, so its count and items follow whatever setupPages
     * last put there.
     */
    private class SquareAdapter extends FragmentStatePagerAdapter {

        public SquareAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDubService through the generated injector; setupPages needs it before it can
        // build the pages.
        Router.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    private boolean hasClassTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSquareBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the selected tab survives recreation of this view and is
        // shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(SquareViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        // Sizes the placeholder view to the status-bar height, which pushes the tabs below the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewHold.getLayoutParams();
            layoutParams.height = FZSystemBarHelper.getStatusBarHeight(activity);
            binding.viewHold.setLayoutParams(layoutParams);
            binding.viewHold.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
        // The matching registration is repeated in onViewCreated, so events resume when a new view
        // is created.
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRecommend event) {
        // Before the first build there is nothing to replace, and a later initData will build
        // fresh pages anyway.
        if (!dataLoaded) {
            return;
        }
        // Removes every old page in one transaction before the pager is removed and rebuilt
        // with new pages.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        // Allowing state loss avoids an exception if the event arrives after the fragment's state
        // has been saved.
        transaction.commitAllowingStateLoss();
        binding.layoutContent.removeView(viewPager);
        setupPages();
    }

    @Override
    public void onClick(View v) {
        // Clicks before the first build are ignored because the pager does not exist yet.
        if (viewPager == null) {
            return;
        }
        // setCurrentItem fires onPageSelected, which updates the view model and so restyles the
        // labels. A page index beyond the page count is clamped by the pager.
        if (v == binding.tabTextFour) {
            viewPager.setCurrentItem(SquareTab.SHOW.ordinal());
        } else if (v == binding.tabCircleText) {
            viewPager.setCurrentItem(SquareTab.GROUP.ordinal());
        } else if (v == binding.tabFollowText) {
            viewPager.setCurrentItem(SquareTab.CLASS.ordinal());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(FZEventLoginSuccess event) {
        if (worksFragment != null) {
            worksFragment.pauseFollowFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initIfVisible();
        }
        if (fragments.size() > 0 && viewModel.getCurrentTab().getValue() != null && viewModel.getCurrentTab().getValue().ordinal() < fragments.size()) {
            fragments.get(viewModel.getCurrentTab().getValue().ordinal()).setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            // The timer starts only if none is running, so repeated visible hints don't reset the
            // start time.
            if (browseStartTime <= 0L) {
                browseStartTime = System.currentTimeMillis();
            }
        } else {
            trackPageBrowse();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(FZEventlogOut event) {
        if (worksFragment != null) {
            worksFragment.resumeFollowFragment();
        }
    }

    /**
     * Selected label style: bold, 21sp text size, gradient on. The unselected style below reverts
     * to normal weight, 16sp and no gradient.
     */
    private void setTabSelectedStyle(GradientTextView view) {
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setTextSize(21);
        view.setIsTextGradient(true);
    }

    private void setTabUnselectedStyle(GradientTextView view) {
        view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view.setTextSize(16);
        view.setIsTextGradient(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing reports the browse time. Resetting the timer inside the report means a pause
        // followed by a hidden hint is reported only once.
        trackPageBrowse();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (browseStartTime <= 0L) {
            browseStartTime = System.currentTimeMillis();
        }
        // For users with isOpenGroupWhite set, the reTabFollow tab is squeezed to 1 px, and the
        // pager leaves page 1 if it is showing it. For other users, the width is restored to
        // wrap-content.
        if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
            // Skips the relayout when the tab is already 1 px wide.
            if (binding.reTabFollow.getWidth() == 1) {
                return;
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.reTabFollow.getLayoutParams();
            layoutParams.width = 1;
            binding.reTabFollow.setLayoutParams(layoutParams);
            if (viewPager != null && viewPager.getCurrentItem() == 1) {
                viewPager.setCurrentItem(0);
            }
        } else {
            if (binding.reTabFollow.getWidth() == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                return;
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.reTabFollow.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            binding.reTabFollow.setLayoutParams(layoutParams);
        }
    }

    /**
     * 0 means no timer is running. It is set on resume or when the fragment becomes visible, and
     * cleared by each report.
     */
    private long browseStartTime;

    /**
     * Sends the same payload as the click event in updateTabs, but through FZSensorsTrack and
     * without a try/catch; the tab text comes from SquareTab.title.
     */
    private void trackTabClick(String tab) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "广场页");
        map.put("page_tab", tab);
        map.put("elements_type", "顶tab");
        map.put("elements_content", tab);
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * Reports at most once per started timer. The tab comes from the pager's current item: item 1
     * and item 2 map to their own labels, and any other item, or no pager at all, reports the
     * first label.
     */
    private void trackPageBrowse() {
        try {
            if (browseStartTime <= 0) {
                return;
            }
            // Integer division truncates: a start at 10,000 ms and a current time of 25,500 ms
            // give (25,500 − 10,000) / 1000 = 15 s.
            long stayTime = (System.currentTimeMillis() - browseStartTime) / 1000;
            browseStartTime = 0;
            // A clock that moved backwards would make the stay time negative, so it is reported as
            // 1 second instead.
            if (stayTime < 0) {
                stayTime = 1;
            }
            String tab = "作品";
            if (viewPager != null) {
                if (viewPager.getCurrentItem() == 1) {
                    tab = "群组";
                } else if (viewPager.getCurrentItem() == 2) {
                    tab = "班级";
                }
            }
            TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "广场页");
            map.put("page_tab", tab);
            map.put("elements_type", "顶tab");
            map.put("elements_content", tab);
            map.put("stay_time", stayTime + "");
            trackService.trackEvent("app_page_browse", map);
        } catch (Exception e) {

        }
    }

    /**
     * Requires built pages; on an empty list, get throws IndexOutOfBoundsException. The action
     * depends on the page's type: a circle page scrolls to the top, a works page refreshes its
     * current child, and any other page is left alone.
     */
    public void refreshCurrent() {
        Fragment fragment = fragments.get(currentPosition);
        if (fragment instanceof FZTabCircleFragment) {
            ((FZTabCircleFragment) fragment).scrollToTop();
        } else if (fragment instanceof WorksMainFragment) {
            ((WorksMainFragment) fragment).refreshCurrentFragment();
        }
    }
}
