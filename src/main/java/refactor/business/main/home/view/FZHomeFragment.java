/*
 * Hosts the home screen's three swipeable pages (dubbing courses, works, follow) under a tab bar,
 * along with search, history and category buttons. onCreate injects the dub service and reads an
 * A/B flag. In initViewPager, that flag decides whether the works and follow pages come from the
 * service or from local fragments with presenters. Page selection and visibility changes drive
 * child playback, status-bar coloring and analytics events. Hot search words load once the view
 * exists and rotate in the search box every five seconds until onDestroyView unsubscribes them.
 * EventBus events refresh data or arm a one-time teenager dialog.
 */
package refactor.business.main.home.view;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.follow.HomeFollowFragment;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventSubcribeNews;
import refactor.business.event.FZEventTeenagerShow;
import refactor.business.login.activity.FZRecommendFollowActivity;
import refactor.business.login.activity.TeenagerDialogActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.BrowseHistoryActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.home.contract.FZHomeContract;
import refactor.business.main.home.presenter.FZHomeCourseModulePresenter;
import refactor.business.main.home.presenter.FZHomeFollowPresenter;
import refactor.business.main.home.presenter.FZHomeShowPresenter;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZSearch;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class FZHomeFragment extends FZBaseFragment implements ViewPager.OnPageChangeListener, FZTopTabBar.OnTopTabBarChangeListener, FZHomeContract.View {

    /**
     * Holds the search-word load and rotation subscriptions. It is created in onViewCreated and
     * unsubscribed in onDestroyView, so anything adding to it must run between those two calls.
     */
    private CompositeSubscription subscriptions;
    /**
     * Pages in tab order: index 0 course module, 1 works or show, 2 follow. The list is built once
     * in initViewPager.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Set only when the A/B flag turns the dub module off; otherwise dubFollowFragment holds the
     * follow page.
     */
    private FZHomeFollowFragment followFragment;
    /**
     * Set only in dub-module mode and null otherwise.
     */
    private WorksMainFragment worksFragment;
    /**
     * Set only in local mode, where page 1 uses it to tag how the visit started.
     */
    private FZHomeShowPresenter showPresenter;
    @BindView(R.id.view_hold)
    public View view_hold;
    @BindView(R.id.actionBar)
    public RelativeLayout actionBar;
    @BindView(R.id.layout_all_video)
    public RelativeLayout filterBtn;
    @BindView(R.id.layout_history)
    RelativeLayout msgBtn;
    @BindView(R.id.viewPager)
    public FZHomeViewPager mViewPager;
    @BindView(R.id.topBar)
    public FZTopTabBar topBar;
    @BindView(R.id.img_filter)
    ImageView mImgFilter;
    @BindView(R.id.layout_learn_report)
    View mLayoutLearnReport;
    @BindView(R.id.img_arrow)
    ImageView mImgArrow;
    @BindView(R.id.layout_learn_report_content)
    View mLayoutLearnReportContent;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.btnSearch)
    LinearLayout mBtnSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    private RelativeLayout rootView;
    /**
     * Index of the visible page, updated by tab clicks and page selection; read when coloring the
     * status bar.
     */
    private int currentPage = 0;
    /**
     * Null in local mode, which is why the login, logout and visibility handlers check it.
     */
    private HomeFollowFragment dubFollowFragment;

    /**
     * Filled by ARouter in onCreate; initViewPager needs it in dub-module mode.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    /**
     * Position of the next word in the rotating search hint; it wraps back to 0.
     */
    private int searchWordIndex = 0;
    /**
     * Page selected before the current one, 0 by default; page 1 uses it to pick which works
     * sub-page to select.
     */
    private int lastPage;
    private boolean mShowLearnReport = false;//是否显示学习报告的布局
    private boolean isClickTab = false;//是否通过TAB切换页面
    private boolean isTeenagerShow = false;
    /**
     * onCreate overwrites this default from the A/B preference before the view is built.
     */
    private boolean isUsePKModule = true;
    /**
     * Static, so it is shared by every instance and survives recreation; it is cleared whenever a
     * page other than follow is selected.
     */
    public static String pageFrom = null;

    /**
     * Falls back to the follow-tab-click label when pageFrom is null or empty; the result is
     * passed to both dub-service fragments.
     */
    private String getPageFrom() {
        return FZUtils.isEmptyString(pageFrom) ? "关注tab点击" : pageFrom;
    }

    /**
     * Requests hot search words and starts rotating their default words. The request goes into
     * subscriptions, so this must run after onViewCreated creates that container. A null result
     * leaves the hint unchanged.
     */
    private void loadSearchWords() {
        FZMainModel mainModel = new FZMainModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(mainModel.getHotSearch(2), new FZDefaultSubscriber<FZSearch>() {
            @Override
            public void onNext(FZSearch fzSearch) {
                super.onNext(fzSearch);
                if (fzSearch != null) {
                    rotateSearchWords(fzSearch.defaultWords);
                }
            }
        }));
    }

    /**
     * Clears the flag first, then animates the report panel's height from the height_learn_report
     * dimension down to 0 over 600 ms with deceleration; each frame goes through
     * updateLearnReportHeight.
     */
    private void hideLearnReport() {
        mShowLearnReport = false;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.height_learn_report), 0);
        valueAnimator.addUpdateListener(this::updateLearnReportHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(600).start();
        // Stops any running animation on the arrow icon.
        mImgArrow.clearAnimation();
    }

    /**
     * Does nothing for an empty list. Otherwise, every 5 s it writes the word at searchWordIndex
     * into the hint and advances the index. With three words the hint shows word 0 at 5 s, word 1
     * at 10 s, word 2 at 15 s, then word 0 again. The first change comes only after the first full
     * interval.
     */
    private void rotateSearchWords(final List<String> words) {
        if (!FZUtils.isListEmpty(words)) {
            //轮播标题
            subscriptions.add(FZNetBaseSubscription.subscribe(Observable.interval(5000, TimeUnit.MILLISECONDS), new FZDefaultSubscriber<Long>() {
                @Override
                public void onNext(Long aLong) {
                    super.onNext(aLong);
                    mTvSearch.setText(words.get(searchWordIndex));
                    searchWordIndex++;
                    if (searchWordIndex >= words.size()) {
                        searchWordIndex = 0;
                    }
                }
            }));
        }
    }

    public FZHomeFragment() {

    }

    /**
     * Builds the three pages and their tab titles in matching order, then registers this fragment
     * as listener on both the pager and the tab bar. It must run after ButterKnife binding, and
     * after onCreate has set isUsePKModule and injected mDubService.
     */
    private void initViewPager() {
        ArrayList<String> topTabContent = new ArrayList<>();
        fragments = new ArrayList<>();

        topTabContent.add("配音");
        FZHomeCourseModuleFragment courseModuleFragment = new FZHomeCourseModuleFragment();
        // The course presenter gets the page fragment, and through bindView it also gets this host
        // fragment.
        FZHomeCourseModulePresenter presenter = new FZHomeCourseModulePresenter(courseModuleFragment, new FZMainModel());
        presenter.bindView(this);
        fragments.add(courseModuleFragment);

        topTabContent.add("作品");
        if (isUsePKModule) {
            // In dub-module mode the works page comes from the service; the cast fails if the
            // service returns another type.
            worksFragment = (WorksMainFragment) mDubService.getWorksFragment(getPageFrom(), 0);
            fragments.add(worksFragment);
        } else {
            FZHomeShowFragment showFragment = new FZHomeShowFragment();
            showPresenter = new FZHomeShowPresenter(showFragment);
            fragments.add(showFragment);
        }

        topTabContent.add(getString(R.string.follow));
        if (isUsePKModule) {
            dubFollowFragment = (HomeFollowFragment) mDubService.getHomeFollowFragment(getPageFrom());
            fragments.add(dubFollowFragment);
        } else {
            followFragment = new FZHomeFollowFragment();
            // The presenter is not kept here; only the fragment is handed to its constructor.
            new FZHomeFollowPresenter(followFragment);
            fragments.add(followFragment);
        }

        mViewPager.setAdapter(new FZMainPageFragmentAdapter(getChildFragmentManager(), fragments));
        // Starts at the index held in currentPage, which is 0 on first creation.
        mViewPager.setCurrentItem(currentPage);
        mViewPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps every page alive, so switching tabs never recreates
        // one.
        mViewPager.setOffscreenPageLimit(2);

        topBar.setOnTopTabBarChangeListener(this);
        topBar.setupTabs(topTabContent, 0, R.color.white, R.color.c5, R.color.c3, 17, 20);
        topBar.setLineWidth(FZScreenUtils.dp2px(mActivity, 20));
        topBar.setSelectedNameBold(true);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * Serves the prebuilt page list as it is; getItem never creates fragments, so the list order
     * is the page order.
     */
    private class FZMainPageFragmentAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public FZMainPageFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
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

    /**
     * Animator callback that copies the current animated int into the report panel's height.
     * Reapplying the params makes the panel lay out again at the new height.
     */
    private void updateLearnReportHeight(ValueAnimator valueAnimator) {
        int curHeight = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = mLayoutLearnReport.getLayoutParams();
        layoutParams.height = curHeight;//0-staticHeightLearnReport
        mLayoutLearnReport.setLayoutParams(layoutParams);
    }

    /**
     * Reports a follow-page visit, using pageFrom or, when it is empty, the follow-tab-click
     * label.
     */
    private void trackFollowBrowse() {
        Map<String, Object> params = new HashMap<>();
        if (FZUtils.isEmptyString(pageFrom)) {
            params.put("page_from", "关注tab点击");
        } else {
            params.put("page_from", pageFrom);
        }
        FZSensorsTrack.trackEvent("home_page_follow_browse", params);
    }

    /**
     * Works-page counterpart of trackFollowBrowse, with the works-tab-click label as fallback.
     * onPageSelected clears pageFrom before calling this, so that path always sends the fallback.
     */
    private void trackShowBrowse() {
        Map<String, Object> showParams = new HashMap<>();
        if (FZUtils.isEmptyString(pageFrom)) {
            showParams.put("page_from", "作品tab点击");
        } else {
            showParams.put("page_from", pageFrom);
        }
        FZSensorsTrack.trackEvent("home_page_show_browse", showParams);
    }

    /**
     * Records a click on a toolbar control named by clickLocation.
     */
    private void trackBehavior(String clickLocation) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", clickLocation);
        params.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_nterbehavior", params);
    }

    private void trackTabClick(String tabName) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", tabName);
        FZSensorsTrack.trackEvent("home_page_tab_click", params);
    }

    /**
     * Paints the action bar and the status-bar placeholder. The real status bar follows the color
     * only while the learn report is hidden and page 0 is showing. Where dark status-bar text is
     * unsupported, the bar is then forced to black, overriding the color set just before.
     */
    private void applyStatusBarColor(int newColor) {
        actionBar.setBackgroundColor(newColor);
        view_hold.setBackgroundColor(newColor);
        if (!mShowLearnReport && currentPage == 0) {
            FZSystemBarHelper.setStatusBarColor(mActivity, newColor, 0f);
        }
        if (!FZSystemBarHelper.supportsDarkStatusBarText()) {
            FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0f);
        }
        FZSystemBarHelper.setStatusBarDarkText(mActivity);
    }

    /**
     * Stays true until updateStatusBar gets a non-transparent color; setUserVisibleHint reads it
     * to choose transparent with light text or white with dark text.
     */
    private boolean statusBarTransparent = true;//沉浸式不改变顶部状态栏的颜色，否则是修改顶部statusbar的颜色

    /**
     * Example: onCreateView passes Color.WHITE, so the flag becomes false and later visibility
     * changes take the white status-bar path.
     */
    public void updateStatusBar(int newColor) {
        statusBarTransparent = newColor == Color.TRANSPARENT;
        applyStatusBarColor(newColor);//background color
    }

    /**
     * Marks the change as a tab click before moving the pager, so onPageSelected can tag page 1 as
     * reached by tab. Only page 1's branch clears the flag.
     */
    @Override
    public void onTabSelected(int position) {
        isClickTab = true;
        currentPage = position;
        mViewPager.setCurrentItem(position);
    }

    /**
     * One handler for all three bound buttons, dispatched by view id.
     */
    @OnClick({R.id.layout_all_video, R.id.layout_history, R.id.btnSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_all_video:
                FZCourseFilterActivity.buildOriginJump(requireContext()).putString("from", "tab_home").jump();
                trackBehavior("视频分类");
                break;
            case R.id.layout_history:
                // The history screen opens only when redirectIfGuest returns false; the click is
                // tracked either way.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    startActivity(BrowseHistoryActivity.createIntent(mActivity));
                }
                trackBehavior("我的足迹");
                break;
            case R.id.btnSearch:
                String search = mTvSearch.getText().toString();
                // If the hint still shows the placeholder search_video text, the search screen
                // gets an empty default key instead of that text.
                if (getString(R.string.search_video).equals(search)) {
                    search = "";
                }
                //跳到搜索界面
                startActivity(AptIntent.create(FZIntentCreator.class).searchActivityWithDefaultKey(mActivity, search));
                YouMengEvent.trackEvent("home_search");
                FZSensorsTrack.setPageName("搜索");
                trackBehavior("搜索");
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides the action bar and its placeholder and locks pager swiping; portrait
        // restores both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            actionBar.setVisibility(View.GONE);
            view_hold.setVisibility(View.GONE);
            mViewPager.setCanScroll(false);
        } else {
            //竖屏
            actionBar.setVisibility(View.VISIBLE);
            view_hold.setVisibility(View.VISIBLE);
            mViewPager.setCanScroll(true);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers with EventBus, which onDestroy undoes, injects mDubService and reads the A/B
        // flag. A stored value of 1 selects the local show and follow pages; any other value
        // selects the dub-module pages. All of this must come before onCreateView builds the
        // pager.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        isUsePKModule = FZPreferenceHelper.getInstance().getAbTestShowHome() != 1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.fz_fragment_home, container, false);
        ButterKnife.bind(this, rootView);

        // On API 19 and later, the placeholder view is sized to the status-bar height and made
        // visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_hold.getLayoutParams();
            layoutParams.height = FZSystemBarHelper.getStatusBarHeight(mActivity);
            view_hold.setLayoutParams(layoutParams);
            view_hold.setVisibility(View.VISIBLE);
        }

        initViewPager();
        updateStatusBar(Color.WHITE);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the search load and rotation so no tick writes to the detached hint; onViewCreated
        // makes a fresh container the next time the view is created.
        subscriptions.unsubscribe();
    }

    @Override
    public void onLogOutSuccess() {
        // On logout and on login only the dub-module follow page is refreshed; in local mode the
        // field is null and nothing happens.
        super.onLogOutSuccess();
        //刷新用户信息
        if (dubFollowFragment != null) {
            dubFollowFragment.refresh();
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        if (dubFollowFragment != null) {
            dubFollowFragment.refresh();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the tab indicator line along with the swipe.
        topBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
    }

    //page: 0课程首页，1是秀，2是关注
    @Override
    public void onPageSelected(int position) {
        // Handles swipes and tab clicks alike. pageFrom is cleared for pages 0 and 1 before any
        // tracking runs. lastPage is set last, so the branches below still see the previous page.
        currentPage = position;
        topBar.updateTabSelection(position);
        if (position != 2) {
            pageFrom = null;
        }
        switch (position) {
            case 0:
                mBtnSearch.setVisibility(View.VISIBLE);
                YouMengEvent.trackEvent("home_new_dubbing");
                trackTabClick("配音");
                // Leaving for the course page stops and pauses works playback and idles the follow
                // page.
                if (isUsePKModule) {
                    //停止作品页和关注页的播放
                    worksFragment.deactivateAllFragments();
                    dubFollowFragment.onScrollIdle();
                    worksFragment.pauseAllFragments();
                }
                break;
            case 1:
                YouMengEvent.trackEvent("home_hot_dubbing");
                if (mShowLearnReport) {
                    hideLearnReport();
                }
                if (isUsePKModule) {
                    {
                        boolean refreshWorksFragment = true;
                        boolean refreshRanks = true;

                        // Picks the works sub-page by direction: coming from page 0 selects its
                        // first sub-page, from page 2 its last. If that call returns false,
                        // selectCurrentFragment runs instead. Since lastPage starts at 0, the
                        // first visit counts as coming from page 0.
                        if (lastPage == 0) {
                            refreshWorksFragment = worksFragment.selectFirstFragment();
                        } else if (lastPage == 2) {
                            refreshRanks = worksFragment.selectLastFragment();
                        }
                        if (refreshWorksFragment && refreshRanks) {

                        } else {
                            worksFragment.selectCurrentFragment();
                        }

                    }
                    //停止关注页播放
                    dubFollowFragment.onScrollIdle();
                }
                mBtnSearch.setVisibility(View.GONE);
                trackTabClick("作品");
                //秀
                if (!isUsePKModule) {
                    // Local mode tags the visit as a tab click or a swipe from isClickTab, which
                    // is then reset for the next change.
                    showPresenter.setSourcePage(isClickTab ? "作品tab点击" : "首页左右滑动");
                }
                isClickTab = false;
                trackShowBrowse();
                break;
            case 2:
                YouMengEvent.trackEvent("home_my_follow");
                if (mShowLearnReport) {
                    hideLearnReport();
                }
                mBtnSearch.setVisibility(View.GONE);
                trackTabClick("关注");
                if (isUsePKModule) {
                    //如果点击了关注页
                    worksFragment.deactivateAllFragments();
                    worksFragment.pauseAllFragments();
                    dubFollowFragment.onSelected();

                }
                trackFollowBrowse();

                // Signed-in users only. When the account is new and the stored recommend-follow
                // flag for this uid is true, the flag is updated and then the recommend-follow
                // screen opens.
                if (!FZLoginManager.getInstance().isGuest()) {
                    String uid = FZLoginManager.getInstance().getUser().getStringUid();
                    boolean hasShown = FZPreferenceHelper.getInstance().getRecommendFollowFlag(uid);
                    if (FZLoginManager.getInstance().isNewUser() && hasShown) {
                        FZPreferenceHelper.getInstance().updateRecommendFollowFlag(uid);
                        startActivity(FZRecommendFollowActivity.createIntent(getActivity(), 0, 0, false));
                    }
                }
                break;
        }
        lastPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh also runs on view creation, on becoming visible and on subscribe events.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeEvent(FZEventSubcribeNews event) {
        // EventBus delivers on the main thread; any non-null event triggers a refresh.
        if (event != null)
            refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeenagerDialogEvent(FZEventTeenagerShow event) {
        // Only arms the teenager dialog; the next setUserVisibleHint(true) checks it and may show
        // it.
        isTeenagerShow = true;
    }

    public void refreshData() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container must exist before loadSearchWords adds to it, so it is created first.
        subscriptions = new CompositeSubscription();

        refreshData();
        loadSearchWords();
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // This can run before the view exists, hence the null checks. Hiding pauses and
        // deactivates the works page and idles the follow page.
        if (!isUserVisible) {
            if (worksFragment != null) {
                worksFragment.pauseAllFragments();
                worksFragment.deactivateAllFragments();
            }
            if (dubFollowFragment != null) {
                dubFollowFragment.setUserVisibleHint(false);
                dubFollowFragment.onScrollIdle();
            }

        } else {
            // Showing again reactivates only the current child: works at index 1, follow at index
            // 2. The course page at 0 needs nothing here.
            if (mViewPager != null) {
                int currentIndex = mViewPager.getCurrentItem();
                if (currentIndex == 1) {
                    if (worksFragment != null) {
                        worksFragment.selectCurrentFragment();
                    }
                } else if (currentIndex == 2) {
                    if (dubFollowFragment != null) {
                        dubFollowFragment.onSelected();
                    }
                }
            }
        }

        if (isUserVisible) {
            if (mActivity != null) {
                // Restores the status bar from the last color given to updateStatusBar.
                if (statusBarTransparent) {
                    FZSystemBarHelper.setStatusBarColor(mActivity, Color.TRANSPARENT, 0f);
                    FZSystemBarHelper.setStatusBarLightText(mActivity);
                } else {
                    FZSystemBarHelper.setStatusBarColor(mActivity, Color.WHITE, 0f);
                    if (!FZSystemBarHelper.supportsDarkStatusBarText()) {
                        FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0f);
                    }
                    FZSystemBarHelper.setStatusBarDarkText(mActivity);
                }
                // Pages 1 and 2 also ask the host activity for a dark status bar; the cast expects
                // an FZBaseActivity host.
                if (currentPage > 0) {
                    if (mActivity != null)
                        ((FZBaseActivity) mActivity).setStatusBarDark(true);
                }

                refreshData();

                FZUser user = getUser();
                // Consumes the armed flag once. The dialog needs a signed-in user with study stage
                // 1 to 4, a non-empty auth_mobile, and no earlier showing for this uid; a null
                // stage counts as 0 and fails. The shown mark is saved before the activity starts.
                // Example: stage "3", mobile set, not shown yet opens the dialog; stage "5" does
                // nothing.
                if (isTeenagerShow) {
                    isTeenagerShow = false;
                    int studyStage = user.study_stage == null ? 0 : Integer.valueOf(user.study_stage);
                    boolean hasShown = FZPreferenceHelper.getInstance().isShowTeenagerDialog(user.getStringUid());
                    if (!FZLoginManager.getInstance().isGuest()
                            && studyStage <= 4 && studyStage > 0 &&
                            !hasShown && !FZUtils.isEmptyString(user.auth_mobile)) {

                        FZPreferenceHelper.getInstance().setIsShowedTeenager(user.getStringUid());
                        startActivity(new Intent(mActivity, TeenagerDialogActivity.class));

                    }
                }
            }
        }
    }

}
