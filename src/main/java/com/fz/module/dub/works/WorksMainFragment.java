/*
 * Hosts the works square screen: a TabLayout above a ViewPager whose pages are built from the tab
 * list that the presenter hands to showTabList. Each tab entry becomes one child page behind the
 * WorksMainInterface contract, and each is appended to the fragments list in tab order, so
 * currentTabIndex is used to index both lists. When the pager changes page, the current and
 * previous page references are swapped, the tab strip is synced and click events are tracked.
 * Lifecycle callbacks pause, hide and reselect the children and report stay time. The static
 * followTabPending flag asks the next tab build or resume to move to the follow tab, and each of
 * those paths clears it once it has been used.
 */
package com.fz.module.dub.works;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.base.FZBaseFragmentAdapter;
import com.fz.module.dub.busines.topic.TopicActivity;
import com.fz.module.dub.custom.SuperCustomNestedScrollView;
import com.fz.module.dub.custom.decoration.DividerDecoration;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;
import com.fz.module.dub.follow.HomeFollowFragment;
import com.fz.module.dub.follow.HomeFollowPresenter;
import com.fz.module.dub.works.data.TabListEntity;
import com.fz.module.dub.works.data.WorkTopEntity;
import com.fz.module.dub.works.detail.RealityShowFragment;
import com.fz.module.dub.works.detail.RealityShowPresenter;
import com.fz.module.dub.works.detail.WorkDetailFragment;
import com.fz.module.dub.works.detail.WorkDetailPresenter;
import com.fz.module.dub.works.viewhoder.WorksRankMainItemViewHolder;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.google.android.material.tabs.TabLayout;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import videoplayer.util.PlayerUtils;

public class WorksMainFragment extends MvpFragment<IBasePresenter> implements WorksMainContract$View, ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Static, so its value is shared by every instance; showTabList and onResume read it and set
     * it back to false.
     */
    public static boolean followTabPending;// 是否要切换默认fragment到关注位置

    /**
     * Taken from the activity's ViewModelProvider in onCreateView, so it is shared with other
     * fragments of the same activity; its visible flag and hostVisibleChange follow this
     * fragment's resume and pause.
     */
    private WorksMainViewModel viewModel;

    /**
     * Filled by showTabList, one page per tab in list order; currentTabIndex and pager positions
     * index into it.
     */
    private List<WorksMainInterface> fragments = new ArrayList<>();
    private List<TabListEntity> tabs = new ArrayList<>();
    /**
     * Both references are updated together in the page-selected callback; the previous page gets
     * onScrollIdle once the pager settles on a different page.
     */
    private WorksMainInterface currentFragment;  // 当前Fragment
    private WorksMainInterface previousFragment; // 上一个Fragment

    /**
     * Kept apart from fragments so the resume and pause hooks can reach the follow page directly;
     * it stays null until a follow tab is built.
     */
    private HomeFollowFragment followFragment;

    /**
     * Set from the pager position in onPageSelected; it picks the page to reactivate on resume and
     * the tab name used in help-click tracking.
     */
    private int currentTabIndex = 0;

    /**
     * Holds milliseconds, and 0 means no visit is being timed: onResume starts the timer only at
     * 0, and trackStayTime sets it back to 0 after reporting.
     */
    private long browseStartTime = 0; // 进入页面时间（毫秒）

    // ARouter依赖
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    /**
     * Both injected fields are filled by ARouter.getInstance().inject(this) at the start of
     * onCreateView; trackClick and trackTabShow need mTrackService to be set by then.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Created lazily in showTabList and reused on later calls, with its pages cleared before each
     * rebuild.
     */
    private FZBaseFragmentAdapter pagerAdapter;

    private View rootLayout;
    private ConstraintLayout tipLayout;
    private SuperCustomNestedScrollView nestedScrollView;
    private WorksMainViewPager viewPager;
    private LinearLayout topLinearLayout;
    private TabLayout tabLayout;
    private CommonRecyclerAdapter rankAdapter;
    private RecyclerView rankingRecyclerView;
    private TextView topicTextView;
    private ImageView helpImageView;


    /**
     * Given to the real-people and newest presenters while pages are built, then reset to "0";
     * every other tab type is always given "0".
     */
    private String sortType = "0";
    /**
     * Passed to openTopicPage when the help icon is tapped.
     */
    private String sourceId = "";

    /**
     * Height of the top container, read on the first global layout pass.
     */
    private int topLayoutHeight;

    /**
     * Cached in onCreateView for dp conversion and for starting activities.
     */
    private Context context;

    // 创建榜单适配器
    private CommonRecyclerAdapter createRankAdapter() {
        // Every row uses WorksRankMainItemViewHolder, and a tap only sends tracking: an entity of
        // type "popular" reports the module as 人气排行榜, and any other type reports 作品排行榜.
        return new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new WorksRankMainItemViewHolder(new WorksRankMainItemViewHolder.Callback() {
                    @Override
                    public void onItemClick(WorkTopEntity.FirstListEntity entity) {
                        trackClick("图片", "popular".equals(entity.type)?"人气排行榜":"作品排行榜", "排行榜");
                    }
                });
            }
        };
    }

    /**
     * Returns 0 because onCreateView inflates the layout itself instead of the base class doing
     * it.
     */
    @Override
    protected int getContentLayoutId() {
        // 布局在onCreateView中
        return 0;
    }
    /**
     * Turns off the user-visible flag on every page; the select methods call this first so that
     * exactly one page is turned back on afterwards.
     */
    public void deactivateAllFragments() {
        for (WorksMainInterface f : fragments) {
            f.setUserVisible(false);
        }
    }

    @Override
    protected void initContentViews() {
    }

    /**
     * 统一的触发 Fragment 刷新
     */
    public void refreshCurrentFragment() {
        // Refreshing here means scrolling the current page to the top; before the first tab build
        // there is no page and nothing happens.
        if (currentFragment != null) {
            currentFragment.scrollToTop();
        }
    }

    /**
     * Forwards the host's resume and pause to the follow page only; both calls do nothing until
     * showTabList has built a follow tab.
     */
    public void resumeFollowFragment() {
        if (followFragment != null) {
            followFragment.refreshOnResume();
        }
    }

    public void pauseFollowFragment() {
        if (followFragment != null) {
            followFragment.refreshOnPause();
        }
    }

    // 统一构建埋点通用参数
    private Map<String, Object> buildTrackParams(String elementType, String elementContent,
                                                 String pageModule, String relationalContent) {
        // Fixed page and page_tab values are combined with the caller's module, element type and
        // content; elements_relational_content is added only for non-empty text, so trackClick,
        // which passes null, never sends it.
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "广场页");
        params.put("page_tab", "作品");
        params.put("page_module", pageModule);
        params.put("elements_type", elementType);
        params.put("elements_content", elementContent);
        if (!FZUtils.isEmpty(relationalContent)) {
            params.put("elements_relational_content", relationalContent);
        }
        return params;
    }

    @Override
    public void showTabList(List<TabListEntity> tabs) {
        // Reusing one adapter means a second tab list replaces the pages through clearFragments
        // instead of creating a new adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new FZBaseFragmentAdapter(getChildFragmentManager(), 1);
        }

        // With an empty list no pages are built, but setupTabs and the target-tab search below
        // still run.
        if (FZUtils.isListNotEmpty(tabs)) {
            pagerAdapter.clearFragments();
            this.tabs.clear();
            this.tabs.addAll(tabs);
            // Each tab type picks a page class and builds a presenter around it, and the presenter
            // is not stored here. Real-people and newest pages get the current sortType; types not
            // matched by any branch fall back to a detail page with sort "0".
            for (TabListEntity t : tabs) {
                if (SquareShowType.RealPeople.type.equals(t.getType())) {
                    RealityShowFragment item = RealityShowFragment.newInstance();
                    new RealityShowPresenter(item, t.getType(), t.getName(), sortType);

                    fragments.add(item);
                    pagerAdapter.addFragment(item, t.getName());
                } else if (SquareShowType.Newest.type.equals(t.getType())) {
                    WorkDetailFragment item = new WorkDetailFragment(t);
                    new WorkDetailPresenter(item, t.getType(), t.getName(), sortType);

                    fragments.add(item);
                    pagerAdapter.addFragment(item, t.getName());
                } else if (SquareShowType.FollowShow.type.equals(t.getType())) {
                    // The follow page is also stored in followFragment for the resume and pause
                    // hooks, and its presenter gets the remote data source and scheduler provider.
                    followFragment = new HomeFollowFragment();
                    new HomeFollowPresenter(followFragment, DubRemoteDataSource.getInstance(), DataInjection.provideSchedulerProvider(), t.getName());

                    fragments.add(followFragment);
                    pagerAdapter.addFragment(followFragment, t.getName());
                } else {
                    WorkDetailFragment item = new WorkDetailFragment(t);
                    new WorkDetailPresenter(item, t.getType(), t.getName(), "0");

                    fragments.add(item);
                    pagerAdapter.addFragment(item, t.getName());
                }
            }

            // The first page becomes current before any selection event fires, so
            // applyHeaderOffset below has a target.
            currentFragment = fragments.get(0);
            viewPager.setAdapter(pagerAdapter);
            // The limit equals the tab count, so every page stays attached rather than being
            // recreated when it is swiped off screen.
            viewPager.setOffscreenPageLimit(tabs.size());
            // This listener drives page switching: it keeps the current and previous page
            // references, calls onSelected on the new page, syncs the tab strip and sends
            // tracking.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions beyond the built pages are ignored; the second guard below
                    // likewise stops before tab-name tracking when no tab entry exists for the
                    // position.
                    if (position >= fragments.size()) {
                        return;
                    }
                    previousFragment = currentFragment;
                    currentFragment = fragments.get(position);
                    currentFragment.onSelected();

                    currentTabIndex = position;

                    if (position >= tabs.size()) {
                        return;
                    }
                    // 更新埋点
                    tabLayout.getTabAt(position).select();
                    // Three events follow each selection: a tab-show event, a click through
                    // mTrackService, and a second app_page_click looked up through Router with
                    // page_tab set to the tab name instead of 作品. Any exception from the Router
                    // lookup is caught and ignored.
                    trackTabShow(tabs.get(position).getName());
                    trackClick("顶tab", tabs.get(position).getName(), tabs.get(position).getName());
                    try {
                        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
                        Map<String, Object> map = new HashMap<>();
                        map.put("event_type", "点击");
                        map.put("page", "广场页");
                        map.put("page_tab", tabs.get(position).getName());
                        map.put("elements_type", "顶tab");
                        map.put("elements_content", tabs.get(position).getName());
                        trackService.trackEvent("app_page_click", map);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // When the pager comes to rest, the page swiped away is told it is idle;
                    // nothing is sent if the selection did not change.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (previousFragment != null && previousFragment != currentFragment) {
                            previousFragment.onScrollIdle();
                        }
                    }
                }
            });
        }
        setupTabs(tabs);
        // The reset happens after the pages are built, so the sort value used above reaches only
        // this build's presenters.
        sortType = "0";
        showTipIfNeeded();
        applyHeaderOffset();

        // The target is the follow tab when followTabPending is set and the Best tab otherwise;
        // the flag is cleared so that only this build acts on it.
        String targetTabType = followTabPending
                ? SquareShowType.FollowShow.type
                : SquareShowType.Best.type;

        if (followTabPending) {
            followTabPending = false;
        }

        // For tabs [FollowShow, Best, RealPeople, CarefullyChosen, Newest] with no pending flag,
        // Best is found at index 1 and the pager moves to 1. If the type is missing or sits first,
        // targetIndex stays 0 and the pager is left where setupTabs put it.
        int targetIndex = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (targetTabType.equals(tabs.get(i).getType())) {
                targetIndex = i;
                break;
            }
        }

        if (targetIndex != 0 && targetIndex < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(targetIndex);
        }
    }

    /**
     * 选中当前Fragment
     */
    public void selectCurrentFragment() {
        // Before the first tab build there is no page to select.
        if (fragments.size() == 0) {
            return;
        }

        // All pages are hidden first, then the page at currentTabIndex is made visible and told it
        // is selected, so exactly one page ends up visible.
        deactivateAllFragments();
        WorksMainInterface f = fragments.get(currentTabIndex);
        f.setUserVisible(true);
        f.onSelected();
    }

    /**
     * 当前为第一个Tab时重新选中第一个Fragment
     */
    public boolean selectFirstFragment() {
        // Reactivates page 0 and returns true only when it is already the current tab; otherwise
        // it returns false and leaves every page as it is.
        if (fragments.size() == 0) return false;
        if (currentTabIndex == 0) {
            deactivateAllFragments();
            WorksMainInterface f = fragments.get(0);
            f.setUserVisible(true);
            f.onSelected();
            return true;
        }
        return false;
    }

    /**
     * 当前为最后一个Tab时重新选中最后一个Fragment
     */
    public boolean selectLastFragment() {
        // With five pages this returns true only when currentTabIndex is 4.
        if (fragments.size() == 0) return false;
        if (currentTabIndex == fragments.size() - 1) {
            deactivateAllFragments();
            WorksMainInterface f = fragments.get(fragments.size() - 1);
            f.setUserVisible(true);
            f.onSelected();
            return true;
        }
        return false;
    }

    /**
     * 暂停所有fragments
     */
    public void pauseAllFragments() {
        // Sends onScrollIdle to every page, not only the current one.
        for (WorksMainInterface fragment : fragments) {
            fragment.onScrollIdle();
        }
    }

    @Override
    public void onClick(View v) {
        // The help icon opens the topic page through the dub dependence, and when tabs exist it
        // tracks 秀场规则 with the current tab's name.
        if (v == helpImageView) {
            mDubDependence.openTopicPage(activity, sourceId);
            trackHelpClick("说明");
            if (FZUtils.isListNotEmpty(tabs)) {
                trackClick("icon", "秀场规则", tabs.get(currentTabIndex).getName());
            }
        } else if (v == topicTextView) {
            context.startActivity(new Intent(getContext(), TopicActivity.class));
            trackClick("文本", "更多", "话题");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because mDubDependence and mTrackService are null until it
        // runs.
        ARouter.getInstance().inject(this);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.module_dub_fragment_works_main, container, false);

        context = getContext();

        tabLayout = (TabLayout) rootView.findViewById(R.id.magic_indicator);
        // The ranking section is hidden, even though setupRankingList still wires its list below.
        rootView.findViewById(R.id.ranking_layout).setVisibility(View.GONE);
        viewPager = (WorksMainViewPager) rootView.findViewById(R.id.view_pager);
        helpImageView = rootView.findViewById(R.id.help_image_view);
        tipLayout = rootView.findViewById(R.id.tip_layout);
        rankingRecyclerView = (RecyclerView) rootView.findViewById(R.id.ranking_recycle);
        nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
        // Any scroll of the nested scroll view hides the tip.
        nestedScrollView.setScrollCallback(new SuperCustomNestedScrollView.OnScrollCallback() {
            @Override
            public void onScrolled() {
                tipLayout.setVisibility(View.GONE);
            }
        });
        topLinearLayout = rootView.findViewById(R.id.top_linear_layout);
        topicTextView = rootView.findViewById(R.id.title_topic);
        rootLayout = rootView.findViewById(R.id.root_layout);
        // 测量根布局高度以调整ViewPager高度
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the height work runs once, on the first layout
                // pass, when the root has a real size.
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                topLayoutHeight = topLinearLayout.getHeight();
                adjustViewPagerHeight();
            }
        });


        // This fragment's own pager callbacks are empty; the listener that does the work is the
        // one added in showTabList.
        viewPager.addOnPageChangeListener(this);
        helpImageView.setOnClickListener(this);
        topicTextView.setOnClickListener(this);

        // The help icon starts out hidden.
        helpImageView.setVisibility(View.GONE);
        setupRankingList();

        // Scoped to the activity, and marked visible as soon as the view is created.
        viewModel = new ViewModelProvider(getActivity()).get(WorksMainViewModel.class);
        viewModel.setVisible(true);
        return rootView;
    }

    private void adjustViewPagerHeight() {
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        // The pager fills the root minus 44 dp, the same 44 later passed to pages as the header
        // offset. For example, if 44 dp converts to 132 px, a 2000 px root gives a 1868 px pager.
        int height = rootLayout.getHeight()
                - FZUtils.dp2px(context, 44);
        lp.height = height;
        viewPager.setLayoutParams(lp);
    }

    private void setupRankingList() {
        // 设置榜单RecyclerView
        rankingRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Puts 12 dp of spacing between ranking items in the horizontal list.
        DividerDecoration divider = new DividerDecoration(FZUtils.dp2px(context, 12), 0);
        rankingRecyclerView.addItemDecoration(divider);
        rankAdapter = createRankAdapter();
        rankingRecyclerView.setAdapter(rankAdapter);
    }

    /**
     * 设置 Tab 布局及样式
     */
    private void setupTabs(List<TabListEntity> tabs) {
        // 去除TabLayout下面的下划线
        tabLayout.setSelectedTabIndicator(null);
        // A selected tab becomes bold 18 with a gradient and moves the pager to its position; an
        // unselected tab goes back to normal 16, #333333, with no gradient. The custom view is
        // installed lazily the first time it is needed.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.module_dub_view_home_tab_text);
                }

                GradientTextView txt = tab.getCustomView().findViewById(android.R.id.text1);
                txt.setTextSize(18);
                txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txt.setIsTextGradient(true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.module_dub_view_home_tab_text);
                }

                GradientTextView txt = tab.getCustomView().findViewById(android.R.id.text1);
                txt.setTextSize(16);
                txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                txt.setTextColor(Color.parseColor("#333333"));
                txt.setIsTextGradient(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One tab is added per entity in list order, which matches the page order in the adapter.
        for (TabListEntity t : tabs) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            tabItem.setText(t.getName());
            tabLayout.addTab(tabItem);
        }

        // Every tab starts out in the unselected style; the selected style is only applied through
        // onTabSelected.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            styleUnselectedTab(tabLayout.getTabAt(i));
        }

        // The pager is moved to position 1 after the tabs are added; showTabList may then move it
        // again to the target tab.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onPause() {
        // The order matters here: pages are idled, stay time is reported while browseStartTime
        // still holds the resume time, then all pages are hidden and the shared view model is told
        // the host is hidden.
        super.onPause();
        FZLogger.log("WorksMainFragment", "onPause");
        // 暂停所有 Fragment
        pauseAllFragments();
        trackStayTime();
        deactivateAllFragments();

        if (viewModel != null) {
            viewModel.setVisible(false);
            viewModel.hostVisibleChange.setValue(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FZLogger.log("WorksMainFragment", "onResume");
        // The timer starts only when it is not already running; trackStayTime zeroes it on pause,
        // so each resume after a pause starts a fresh visit.
        if (browseStartTime <= 0) {
            browseStartTime = System.currentTimeMillis();
        }


        if (viewModel != null) {
            viewModel.setVisible(true);
            viewModel.hostVisibleChange.setValue(true);
        }

        // 选中当前 Fragment
        selectCurrentFragment();
        if (browseStartTime <= 0) {
            browseStartTime = System.currentTimeMillis();
        }

        if (viewPager != null) {
            // A pending follow request on resume jumps to page 0, hands the first page the current
            // sortType, and clears the flag.
            if (followTabPending) {
                viewPager.setCurrentItem(0);
                followTabPending = false;
                if (!FZUtils.isListEmpty(fragments)) {
                    fragments.get(0).setSortType(sortType);
                }
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 通知当前Fragment顶部偏移量
     */
    private void applyHeaderOffset() {
        // The 44 matches the dp amount taken off the pager height in adjustViewPagerHeight, and it
        // is passed on as a plain int.
        int base = 44;
        if (currentFragment != null) {
            currentFragment.setHeaderOffset(base);
        }
    }

    /**
     * 调整 TabView 的样式
     */
    private void styleUnselectedTab(TabLayout.Tab tab) {
        // A null tab is ignored; otherwise the custom view is created if missing and the same
        // unselected style as onTabUnselected is applied.
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.module_dub_view_home_tab_text);
        }

        GradientTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setIsTextGradient(false);
    }

    /**
     * 满足条件时隐藏顶部Tip并记录不再显示
     */
    private void showTipIfNeeded() {
        // Acts only when the stored tip flag is set and the network type equals 3. The flag is
        // cleared so this happens once, the tip is hidden, and a later click on the tip also hides
        // it.
        int status = PlayerUtils.getNetworkType(activity);
        if (DubSp.getInstance().isShowTip() && status == 3) {
            DubSp.getInstance().setShowTip(false);
            tipLayout.setVisibility(View.GONE);

            tipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    // 跟踪点击事件
    private void trackClick(String elementType, String elementContent, String pageModule) {
        // Every click goes out as app_page_click, with no relational content.
        mTrackService.trackEvent("app_page_click", buildTrackParams(elementType, elementContent, pageModule, null));
    }

    // 说明点击，不上报
    private void trackHelpClick(String event) {
    }

    // 跟踪Tab点击位置
    private void trackTabShow(String event) {
        // A separate event that carries only the click location.
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", event);
        mTrackService.trackEvent("home_page_showtab_click", params);
    }

    // 跟踪停留时长
    private void trackStayTime() {
        try {
            // Without a running timer nothing is reported, so a second pause without a resume
            // sends nothing.
            if (browseStartTime <= 0) {
                return;
            }
            // Started at 10,000 ms and paused at 75,500 ms, the visit lasts 65,500 ms, which
            // integer division turns into 65 s. A negative result, when the clock moved backwards,
            // is reported as 1.
            long stayTime = (System.currentTimeMillis() - browseStartTime) / 1000; // 转换为秒
            browseStartTime = 0; // 防止重复上报
            if (stayTime < 0) {
                stayTime = 1;
            }
            // The tab name comes from the pager position, not from tabs: 1 gives 高手秀场, 2 gives
            // 小编推荐, 3 gives 最新作品, and any other position, 0 included, gives 关注.
            String currentTab = "关注";
            if (viewPager != null) {
                if (viewPager.getCurrentItem() == 1) {
                    currentTab = "高手秀场";
                } else if (viewPager.getCurrentItem() == 2) {
                    currentTab = "小编推荐";
                } else if (viewPager.getCurrentItem() == 3) {
                    currentTab = "最新作品";
                }
            }
            // Any exception from the lookup or the send is caught and ignored; the timer has
            // already been reset by then.
            TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "广场页");
            map.put("page_tab", currentTab);
            map.put("elements_type", "顶tab");
            map.put("elements_content", currentTab);
            map.put("stay_time", stayTime + "");

            trackService.trackEvent("app_page_browse", map);
        } catch (Exception e) {
        }
    }

    /**
     * These three callbacks are empty, although onCreateView registers this fragment as a page
     * listener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Every pager page implements this contract, so the host can drive selection, visibility,
     * idling, header offset, sort type and scroll-to-top without knowing the page class.
     */
    public interface WorksMainInterface {
        void onSelected();

        void setHeaderOffset(int headerOffset);

        void onScrollIdle();

        void scrollToTop();

        void setSortType(String sort_type);

        void setUserVisible(boolean isVisibleToUser);
    }
}
