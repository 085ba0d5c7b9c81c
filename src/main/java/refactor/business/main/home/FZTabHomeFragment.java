/*
 * Shows the home screen's top tabs: the presenter loads a tab list and hands it to showTabs.
 * showTabs discards the previous child fragments and ViewPager, builds one child fragment per
 * HomeTabEntity according to its type, and binds the TabLayout to a new pager. A HomeViewModel
 * scoped to the activity carries state both ways. The observers set up in initView react to
 * float-ad, float-dub and category-index changes, while the pager writes the tab name and
 * scroll-idle flags and scrollToTop writes a request. Around the tabs the fragment runs a floating
 * GIF ad, a bottom floating ad, a rotating search hint and an audio-aware history button, and it
 * reloads on EventBus events and login changes. onCreate must inject mMiniVideoService and
 * onCreateView must create viewModel before initView, because later steps read both.
 */
package refactor.business.main.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.FZRedPointManager;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.event.EventRecommend;
import refactor.business.homeGuide.HomeGuideEvent;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.main.courseFilter.activity.FZCourseNatureActivity;
import refactor.business.main.history.FZHistoryActivity;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.business.main.home.homepage.event.FZShowTabHomeResourceEvent;
import refactor.business.main.home.homepage.filterpage.FZHomeFilterFragment;
import refactor.business.main.home.homepage.filterpage.FZHomeFilterPresenter;
import refactor.business.main.home.homepage.guess.FZHomeGuessFragment;
import refactor.business.main.home.homepage.guess.FZHomeGuessPresenter;
import refactor.business.main.home.hot.HomeHotFragment;
import refactor.business.main.home.model.HomeTabEntity;
import refactor.business.main.home.presenter.FZHomeCourseModulePresenter;
import refactor.business.main.home.view.FZHomeCourseModuleFragment;
import refactor.business.main.home.view.FZHomeVipPlusFragment;
import refactor.business.main.home.view.HomeBottomFloatAdVH;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.seriesList.SeriesListItemFragment;
import refactor.business.main.seriesList.SeriesListItemPresenter;
import refactor.business.newFm.presenter.FZNewFmMoreListPresenter;
import refactor.business.newFm.view.FZNewFmSingleAudioFragment;
import refactor.business.webview.presenter.FZWebViewPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.testReady.SelectResultActivity2;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTabHomeFragment extends FZBaseFragment<FZTabHomeContract$IPresenter> implements FZTabHomeContract$IView, View.OnClickListener, FZFmAudioPlayer.AudioListener {

    /**
     * Static, so it is shared by every instance and outlives a recreated fragment; trackTabClick
     * compares against it to drop repeated tab events.
     */
    private static String       lastTabName;

    /**
     * Copies of the loaded entities, rebuilt by showTabs in the same order as tabFragments; the
     * pager adapter reads page titles from it.
     */
    private ArrayList<HomeTabEntity> tabEntityList = new ArrayList<>();
    /**
     * The list last passed to showTabs, read by position from the tab and page listeners; it stays
     * null until the first showTabs call.
     */
    private List<HomeTabEntity> tabEntities;
    /**
     * Position of the selected page, set by showTabs and by onPageSelected; showFloatAd uses it to
     * look up the current child fragment.
     */
    private int                 currentTabIndex    = 0;
    /**
     * Set by an entity with choose == 1 and overwritten by any later entity of type "home"; each
     * page change compares it with the new position to decide whether the ads may show.
     */
    private int                 homeTabIndex       = 0;               // 首页在 tab 中的 index
    private TabLayout           tabLayout;
    private ImageView           msgPointIcon;
    private ImageView           messageIcon;
    private ImageView           historyIcon;
    private TextView            searchText;
    private TextView            preChooseText;
    private ImageView           guideTipImage;
    private GifImageView        floatAdGif;
    private ImageView           floatAdCloseIcon;
    /**
     * One fragment per entry of tabEntities at the same index, so tab positions, page positions
     * and entity positions all line up.
     */
    private List<Fragment>      tabFragments       = new ArrayList<>();
    private RelativeLayout      contentLayout;
    private LinearLayout        searchLayout;
    private LinearLayout        preChooseLayout;
    private CoordinatorLayout   coordinatorRoot;
    private View                allSeriesLayout;
    private ViewPager           viewPager;
    /**
     * Kept by onStateChanged and read when the history icon is clicked to choose between the audio
     * player and the history page.
     */
    private boolean             audioPlaying       = false;
    private HomeViewModel viewModel;
    private PlaceHolderView     placeHolderView;
    /**
     * Only the timer started by the latest guide event is kept here, so onDestroyView can stop
     * that hide step.
     */
    private Disposable          guideDisposable;
    private Interpolator        interpolator       = new FastOutSlowInInterpolator();

    /**
     * Filled by Router.inject in onCreate; showTabs calls it for "mini_course" tabs, so injection
     * must happen before the first tab load.
     */
    @Autowired(name = "/serviceMiniVideo/minivideo")
    MiniVideoService            mMiniVideoService;

    private boolean floatAdShown = false;   // 是否显示过悬浮窗
    /**
     * hideFloatAd sets it and handleShowFloatAd clears it, so each slide-out or slide-in animation
     * starts only once per state change.
     */
    private boolean floatAdSlidOut;         // 悬浮窗是否已移出屏幕

    /**
     * The running search-hint timer, disposed before a new word list starts and in onDestroy.
     */
    private Disposable searchHintDisposable;
    /**
     * Index of the next hint word to show; it wraps to 0 at the end of the list and is not reset
     * when a new list arrives.
     */
    private int carouselIndex;

    /**
     * Set once the bottom ad's close button is tapped; after that, showBottomFloatAd only removes
     * any old view and returns for the rest of this instance's life.
     */
    private boolean bottomAdDismissed = false;
    private HomeBottomFloatAdVH bottomFloatAd;

    /**
     * hideFloatAd moves the views with animate().x(), which animates translationX, so setting
     * translationX back to 0 returns each view to its laid-out spot. The null listener drops any
     * listener left from an earlier animation, and withLayer draws through a hardware layer while
     * the animation runs.
     */
    private void animateToOrigin(View view) {
        ViewCompat.animate(view)
                  .translationX(0)
                  .setInterpolator(interpolator)
                  .withLayer()
                  .setListener(null)
                  .start();
    }

    /**
     * Each call builds a fresh pager with the fixed id vp_content and places it below
     * R.id.layout_tab at full size (-1 is MATCH_PARENT). The id matters because
     * FragmentPagerAdapter includes the container id in the tags of the fragments it adds.
     */
    private void createViewPager() {
        viewPager = new ViewPager(mActivity);
        viewPager.setId(R.id.vp_content);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(RelativeLayout.BELOW, R.id.layout_tab);
        contentLayout.addView(viewPager, params);
    }

    /**
     * Moves both views so their left edge sits at the screen width, which places them just off the
     * right side over 300 ms; the floatAdSlidOut guard stops a repeated call from restarting the
     * animation.
     */
    private void hideFloatAd() {
        if (!floatAdSlidOut) {
            floatAdSlidOut = true;
            floatAdGif.animate().x((float) (FZUtils.getScreenWidth(mActivity))).setDuration(300).start();
            floatAdCloseIcon.animate().x((float) (FZUtils.getScreenWidth(mActivity))).setDuration(300).start();
        }
    }

    /**
     * Reloads through the presenter, whose result comes back to showTabs or showLoadError.
     */
    private void onRetryClick(View view) {
        mPresenter.subscribe();
    }

    /**
     * Writing false from inside this observer calls it again at once with false, which does
     * nothing, so a true value is consumed once.
     */
    private void handleHideGoDub(Boolean aBoolean) {
        if (aBoolean) {
            viewModel.isHideGoDubLayout.setValue(false);
        }
    }

    /**
     * A false value slides the floating ad off-screen through hideFloatAd.
     */
    private void handleShowFloatDub(Boolean aBoolean) {
        if (aBoolean) {
            onFloatDubShow();
        } else {
            hideFloatAd();
        }
    }

    /**
     * Slides the views back only if the ad has been shown and is currently out. The gif ends at
     * screen width − gif width − dip2px(24); for example 1080 − 120 − 24 = 936. The close icon
     * uses 31 instead of 24, so its left edge sits left of the gif's left edge.
     */
    private void handleShowFloatAd(Boolean showFloatAd) {
        if (showFloatAd && floatAdShown && floatAdSlidOut) {
            floatAdSlidOut = false;
            floatAdGif.animate()
                    .x((float) (FZUtils.getScreenWidth(mActivity) - floatAdGif.getWidth()
                            - FZUtils.dip2px(mActivity, 24)))
                    .setDuration(300)
                    .start();
            floatAdCloseIcon.animate()
                    .x((float) (FZUtils.getScreenWidth(mActivity) - floatAdGif.getWidth()
                            - FZUtils.dip2px(mActivity, 31)))
                    .setDuration(300)
                    .start();
        }
    }

    /**
     * Calls that arrive before showTabs has attached an adapter, or that carry a negative index,
     * are ignored. showTabs also reads categoryIndex when it builds the tabs, so a value set
     * before loading still takes effect.
     */
    private void selectCategory(Integer index) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        if (index < 0) {
            return;
        }
        viewPager.setCurrentItem(index);
    }

    /**
     * Runs on each timer tick: it shows words[carouselIndex], then advances and wraps. For
     * example, with 3 words the ticks show 0, 1, 2, 0 and so on. If the index is out of range, for
     * instance after a shorter list replaced a longer one, that tick only resets the index to 0
     * and shows nothing.
     */
    private void cycleSearchHint(final List words, Long aLong) throws Exception {
        if (carouselIndex >= 0 && carouselIndex < words.size()) {
            searchText.setText((CharSequence) words.get(carouselIndex));
            carouselIndex++;
            if (carouselIndex >= words.size()) {
                carouselIndex = 0;
            }
        } else {
            carouselIndex = 0;
        }
    }

    /**
     * Sends one analytics event with the clicked location and a fixed behaviour value; the key
     * names are spelled exactly as the receiving side expects them here.
     */
    private void trackHomeClick(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", s);
        map.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_nterbehavior", map);
    }

    /**
     * viewModel must already be set, because this method registers observers on it. The observers
     * are bound to the view lifecycle owner, so they stop at onDestroyView and are registered
     * again for each new view.
     */
    private void initView(View view) {
        view.findViewById(R.id.layout_root);
        tabLayout      =        view.findViewById(R.id.tabLayout);
        preChooseLayout =       view.findViewById(R.id.layout_pre_choose);
        searchText      =       view.findViewById(R.id.tv_search);
        preChooseText   =       view.findViewById(R.id.tv_pre_choose);
        historyIcon     =       view.findViewById(R.id.iv_history);
        messageIcon     =       view.findViewById(R.id.iv_message);
        searchLayout    =       view.findViewById(R.id.layout_search);
        coordinatorRoot =       view.findViewById(R.id.layout_cooRoot);
        allSeriesLayout =       view.findViewById(R.id.layout_all_series);
        // Hidden until showTabs shows it together with the tabs.
        allSeriesLayout.setVisibility(View.GONE);
        msgPointIcon    =       view.findViewById(R.id.msg_img_point);
        contentLayout   =       view.findViewById(R.id.layout_content);
        floatAdGif       =  view.findViewById(R.id.img_float_ad);
        floatAdCloseIcon =   view.findViewById(R.id.img_float_ad_close);
        guideTipImage   =       view.findViewById(R.id.guideTipImg);
        allSeriesLayout.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        historyIcon.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        preChooseLayout.setOnClickListener(this);
        floatAdCloseIcon.setOnClickListener(this);
        // 状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pushes the coordinator below the status bar by its height; the cast requires the
            // parent to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coordinatorRoot.getLayoutParams();
            int statusHeight = FZSystemBarUtils.getStatusBarHeight(mActivity);
            params.topMargin = statusHeight;
            coordinatorRoot.setLayoutParams(params);
        }

        // The placeholder fills contentLayout; its retry button reloads through onRetryClick, and
        // showTabs switches it to content.
        placeHolderView = new PlaceHolderView(mActivity).emptyIcon(R.drawable.img_empty)
                                                             .errorIcon(R.drawable.img_empty)
                                                             .retryListener(v -> {
                                                                FZTabHomeFragment.this.onRetryClick(v);
                                                            });
        contentLayout.addView(placeHolderView.getView(),
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        // The tabs stay hidden until showTabs has data to bind.
        this.tabLayout.setVisibility(View.GONE);
        // viewModel 监听
        viewModel.isHideGoDubLayout.observe(getViewLifecycleOwner(),
                aBoolean -> FZTabHomeFragment.this.handleHideGoDub(aBoolean));
        viewModel.isShowFloatDub.observe(getViewLifecycleOwner(),
                aBoolean -> FZTabHomeFragment.this.handleShowFloatDub(aBoolean));
        // 悬浮窗 显示
        viewModel.isShowFloatAd.observe(getViewLifecycleOwner(),
                showFloatAd -> FZTabHomeFragment.this.handleShowFloatAd(showFloatAd));
        viewModel.categoryIndex.observe(getViewLifecycleOwner(),
                index -> FZTabHomeFragment.this.selectCategory(index));

        // 修改 tab 选中的 indicator
        Drawable[] layers = {ContextCompat.getDrawable(mActivity, R.drawable.indicator_home_tab)};
        // The selected-tab indicator is drawn from the home tab indicator drawable wrapped in a
        // TabLayerDrawable.
        TabLayerDrawable layerDrawable = new TabLayerDrawable(layers);
        tabLayout.setSelectedTabIndicator(layerDrawable);
        // Styles only text tabs, since image tabs (entity.image non-empty) keep the ImageView that
        // showTabs sets. A selected text tab becomes 18sp, bold and gradient; an unselected one
        // becomes 16sp, normal and a solid color. The custom text layout is inflated the first
        // time a tab is styled.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes into tabEntities, which only works while the tabs were
                // built from that same list in the same order.
                if (!FZUtils.isEmptyString(tabEntities.get(tab.getPosition()).image)) {
                    return;
                }

                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_home_tab_text);
                }
                GradientTextView text1 = (GradientTextView) tab.getCustomView().findViewById(android.R.id.text1);
                text1.setTextSize(18.0f);
                text1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                text1.setIsTextGradient(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (!FZUtils.isEmptyString(tabEntities.get(tab.getPosition()).image)) {
                    return;
                }

                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_home_tab_text);
                }
                GradientTextView text1 = (GradientTextView) tab.getCustomView().findViewById(android.R.id.text1);
                text1.setTextSize(16.0f);
                text1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text1.setTextColor(Color.parseColor("#333333"));
                text1.setIsTextGradient(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reports a click on the message-center entry of the home page to the analytics service.
     */
    private void trackMessageCenterClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "首页");
        map.put("elements_content","消息中心入口");
        FZSensorsTrack.trackEvent("app_page_click",map);
    }

    /**
     * 神策 home_page_uppertab_click
     */
    private void trackTabClick(String tabName) {
        // A non-empty name equal to the last tracked one is dropped: selecting "A" and then "A"
        // again sends one event. An empty or null name is always sent and then stored.
        if (!TextUtils.isEmpty(tabName) && tabName.equals(lastTabName)) return;
        lastTabName = tabName;
        Map<String,Object> map = new HashMap<>();
        map.put("tab_name",tabName);
        FZSensorsTrack.trackEvent("home_page_uppertab_click",map);
    }

    @Override
    public void showSearchWords(final List<String> words) {
        if (!FZUtils.isListEmpty(words)) {
            if (searchHintDisposable != null) {
                searchHintDisposable.dispose();
            }
            searchHintDisposable = Flowable.interval(5000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> FZTabHomeFragment.this.cycleSearchHint(words, aLong))
                    .subscribe();
        }
    }

    @Override
    public void onStateChanged(int state, String summary) {
        // State 2 sets audioPlaying and switches the history icon to the play image; states 1 and
        // 3 clear the flag and restore the history image. Any other state changes nothing.
        switch (state) {
            case 2: {
                audioPlaying = true;
                historyIcon.setImageResource(R.drawable.other_play);
                break;
            }
            case 1:
            case 3: {
                audioPlaying = false;
                historyIcon.setImageResource(R.drawable.ic_home_history);
                break;
            }
        }
    }

    /**
     * The previous ad view is removed first, even when the method then returns, so a dismissed or
     * already-seen ad leaves the screen. After that the ad is skipped if it was closed in this
     * instance or marked as shown today for its id. Otherwise the impression is reported, the view
     * is built and added, and it is shown only while the home tab is the current page. viewPager
     * must already exist.
     */
    public void showBottomFloatAd(FZAdvertBean bottomFloatAdvert) {
        if (bottomFloatAd != null) {
            coordinatorRoot.removeView(bottomFloatAd.getItemView());
        }

        if (bottomAdDismissed) {
            return;
        }

        // The same "0" key and ad id are passed to markHomeBottomAdShownToday in onCloseClick, so
        // a close made today is seen here.
        if (FZPreferenceHelper.getInstance().isHomeBottomAdShownToday("0", bottomFloatAdvert.id)) {
            return;
        }

        mPresenter.reportAdvert(bottomFloatAdvert.id, "shows");
        AdTrack.trackAdImpression("底部浮窗", bottomFloatAdvert.title, bottomFloatAdvert.id, -1);

        // On close, the ad is marked in preferences for today and bottomAdDismissed is set, so
        // neither a later reload nor a later day in this instance shows it again.
        bottomFloatAd = new HomeBottomFloatAdVH(new HomeBottomFloatAdVH.OnClickListener() {
            @Override
            public void onCloseClick(View view, FZAdvertBean advert) {
                FZPreferenceHelper.getInstance().markHomeBottomAdShownToday("0", advert.id);
                bottomAdDismissed = true;
                coordinatorRoot.removeView(bottomFloatAd.getItemView());
                bottomFloatAd = null;
            }

            @Override
            public void onAdClick(FZAdvertBean advert) {
                mPresenter.reportAdvert(advert.id, "views");
                AdTrack.trackAdClick("底部浮窗", advert.title, advert.id, -1);
            }
        });
        bottomFloatAd.inflateView(mActivity);
        bottomFloatAd.updateView(bottomFloatAdvert, 0);
        coordinatorRoot.addView(bottomFloatAd.getItemView());

        // The view was added without explicit params, so it received the coordinator's default
        // params, which are CoordinatorLayout.LayoutParams; they are then set to bottom-center
        // with a 12dp margin.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomFloatAd.getItemView().getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.bottomMargin = FZUtils.dip2px(mActivity, 12);
        bottomFloatAd.getItemView().setLayoutParams(params);

        // Same rule as onPageSelected: the ad is visible only on the page at homeTabIndex.
        if (homeTabIndex != viewPager.getCurrentItem()) {
            setBottomAdVisibility(View.GONE);
        } else {
            setBottomAdVisibility(View.VISIBLE);
        }

        // When is_trigger is "1", both the total and today's show counters for this ad id are
        // incremented after each display.
        if ("1".equals(bottomFloatAdvert.is_trigger)) {
            FZPreferenceHelper.getInstance().incrementHomeTriggerAdShowTime(bottomFloatAdvert.id);
            FZPreferenceHelper.getInstance().incrementHomeTriggerAdShowTimeInToday(bottomFloatAdvert.id);
        }
    }

    public void scrollToTop() {
        // Only sets a flag on the shared view model; whatever observes isScrollToTop does the
        // scrolling.
        viewModel.isScrollToTop.setValue(true);
    }

    public void setBottomAdVisibility(int visibility) {
        // Does nothing when no bottom ad is shown, which lets the page listener call it freely.
        if (bottomFloatAd != null) {
            bottomFloatAd.getItemView().setVisibility(visibility);
        }
    }

    public void clickFloatAdClose() {
        // Goes through onClick, so closing from outside behaves exactly like tapping the close
        // icon, including the preference write.
        floatAdCloseIcon.performClick();
    }

    @Override
    public void showLoadError() {
        if (placeHolderView != null) {
            placeHolderView.showError();
        }
    }

    @Override
    public void showDubLevel(String name) {
        preChooseText.setText(name);
    }

    /**
     * Returns early when preferences do not allow the ad or when it is already shown; floatAdShown
     * is cleared again only by the close click. A missing wrapper, ad or picture hides both views.
     * The GIF is read from a cache file derived from its URL, or downloaded to that file first. If
     * decoding or downloading fails, the URL goes to the image loader instead. tabFragments must
     * contain currentTabIndex.
     */
    public void showFloatAd(FZHomeWrapper wrapper) {
        if (!FZPreferenceHelper.getInstance().isHomeFloatAdShowable()) {
            return;
        }

        if (floatAdShown) {
            return;
        }
        if (wrapper == null || wrapper.ad == null ||
                TextUtils.isEmpty(wrapper.ad.pic)) {
            floatAdShown = false;
            floatAdGif.setVisibility(View.GONE);
            floatAdCloseIcon.setVisibility(View.GONE);
            return;
        }
        floatAdShown = true;
        // The views become visible only while the current page is a FZHomeCourseModuleFragment;
        // otherwise onPageSelected shows them later when the home tab is selected.
        floatAdGif.setVisibility(tabFragments.get(currentTabIndex) instanceof FZHomeCourseModuleFragment?View.VISIBLE:View.GONE);
        floatAdCloseIcon.setVisibility(tabFragments.get(currentTabIndex) instanceof FZHomeCourseModuleFragment?View.VISIBLE:View.GONE);
        mPresenter.reportAdvert("" + wrapper.ad.id,"shows");
        FZUtils.makeDirs(FZAppConstants.imageDir+ "https:/");
        // The file path depends only on the URL, so the same picture is reused from disk on later
        // launches without downloading it again.
        String fileName = FileFactory.INSTANCE.getFilePathForUrl(wrapper.ad.pic);
        final File file = new File(fileName);
        if (file.exists()) {
            try {
                GifDrawable gifDrawable = new GifDrawable(file);
                floatAdGif.setImageDrawable(gifDrawable);
            } catch (Exception e) {
                FZImageLoadHelper.create().loadImage(this,floatAdGif,wrapper.ad.pic,R.color.transparent,R.color.transparent);
            }
        } else {
            // The listener writes floatAdGif from onDone or onError, so the picture appears
            // asynchronously once the download finishes.
            FZFileDownloader.getInstance().newTaskBuilder().url(wrapper.ad.pic)
                    .savePath(file.getPath()).listener(new DownloadListener() {
                @Override
                public void onConnectIng() {

                }

                @Override
                public void onGetSize(long totalSize) {

                }

                @Override
                public void onDownloadIng(float percent, int speedKbs) {

                }

                @Override
                public void onDone(String filePath) {
                    Log.d(TAG, "gifFile  下载完成 ");
                    try {
                        GifDrawable gifDrawable = new GifDrawable(file);
                        floatAdGif.setImageDrawable(gifDrawable);
                    } catch (Exception e) {
                        FZImageLoadHelper.create().loadImage(this,floatAdGif,wrapper.ad.pic,R.color.transparent,R.color.transparent);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(String message) {
                    FZImageLoadHelper.create().loadImage(FZTabHomeFragment.this,floatAdGif,wrapper.ad.pic,R.color.transparent,R.color.transparent);
                }

                @Override
                public void onRepeatTask() {

                }
            }).build().start();
        }
        // The listener is replaced on each successful call and always uses the latest wrapper's
        // ad; "vipbuy" ads also send a VIP payment event before the normal view report and jump.
        floatAdGif.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (wrapper.ad.getStringType().equals("vipbuy")) {
                    FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "首页悬浮");
                }
                mPresenter.reportAdvert("" + wrapper.ad.id,"views");
                umengEvent("start_suspension");
                AdJumpHelper.jumpAd(mActivity, wrapper.ad);
                AdTrack.trackAdClick("首页悬浮", wrapper.ad.title, wrapper.ad.id, -1);
            }
        });
    }

    // 更新小红点
    public void updateMsgPoint() {
        // The null check covers login and logout callbacks that arrive before initView has run.
        if (msgPointIcon != null) {
            if (FZRedPointManager.getInstance().getTotalCount() > 0) {
                msgPointIcon.setVisibility(View.VISIBLE);
            } else {
                msgPointIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Checked by reference before the id switch. Clearing floatAdShown lets a later
        // showFloatAd run again, and the close is recorded in preferences for today.
        if (v == floatAdCloseIcon) {
            floatAdCloseIcon.setVisibility(View.GONE);
            floatAdGif.setVisibility(View.GONE);
            floatAdShown = false;
            FZPreferenceHelper.getInstance().setHomeFloatAdClosedToday();
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_message) {
            // 消息中心
            startActivity(AptIntent.create(FZIntentCreator.class)
                    .msgCenterActivity(mActivity, "我的"));
            trackMessageCenterClick();

        } else if (id == R.id.iv_history) {
            // The history branch runs only when redirectIfGuest returns false; the analytics event
            // below is sent in either case.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                // While audio is playing, the icon reopens the player at the last history entry
                // with seeking enabled. Without a history entry the detail carries only
                // isNeedSeek. A non-numeric audioId makes Integer.parseInt throw
                // NumberFormatException.
                if (audioPlaying) {
                    FZFmCourseAudioDetail audioDetail = new FZFmCourseAudioDetail();
                    FZAudioHistory history = FZAudioPlayManager.getInstance().getLastPlayHistory();
                    audioDetail.isNeedSeek = true;
                    if (history != null) {
                        audioDetail.currentDuration = history.currentDuration;
                        audioDetail.fmCourseId = "" + history.albumId;
                        audioDetail.audioId = Integer.parseInt(history.audioId);
                        audioDetail.position = history.position;
                    }
                    FZFmCourseAudioPlayActivity.createJumpWithBackFlag(mActivity, audioDetail, true)
                            .start();                                     // 在线音频

                } else {
                    startActivity(FZHistoryActivity.newIntent(mActivity));      // 我的足迹
                }
            }
            trackHomeClick("我的足迹");

        } else if (id == R.id.layout_search) {
            String s = searchText.getText().toString();
            // If the hint still shows the search_video placeholder, the search opens with an empty
            // key; otherwise the carousel word on screen becomes the default key.
            if (getString(R.string.search_video).equals(s)) {
                s = "";
            }
            startActivity(AptIntent.create(FZIntentCreator.class)
                    .searchActivityWithDefaultKey(mActivity, s));
            YouMengEvent.trackEvent("home_search");
            FZSensorsTrack.setPageName("搜索");
            trackHomeClick("搜索");
        } else if (id == R.id.layout_pre_choose) {
            // Guests are sent to login and nothing else runs, not even tracking.
            if (FZLoginManager.getInstance().isGuest()) {
                FZLoginManager.getInstance().redirectIfGuest();
                return;
            }

            int evaluate = FZPreferenceHelper.getInstance()
                    .getEvaluateLevel();
            SelectResultActivity2.createJump(mActivity,
                    evaluate, 1, false, "")
                    .start();

        } else if (id == R.id.layout_all_series) {
            startActivity(FZCourseNatureActivity.makeIntent(mActivity));
            trackHomeClick("视频分类");

        }
    }

    /**
     * EventBus registration here is paired with unregistration in onDestroy, so events are
     * received for the fragment's whole life, not just its view. The injection fills
     * mMiniVideoService before any tab load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FZSystemBarHelper.isLightStatusBarSupported()) {
            FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0.0f);
        }
        FZSystemBarHelper.setLightStatusBar(mActivity);
        EventBus.getDefault().register(this);
        Router.getInstance()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment using the same activity shares these LiveData
        // values. It must be set before initView, which observes it.
        viewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        View rootView = inflater.inflate(R.layout.fz_fragment_home_tab_main, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchHintDisposable != null) {
            searchHintDisposable.dispose();
        }
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Removes the audio listener added in onViewCreated and stops the pending guide-tip hide, both
     * of which touch views that are about to go away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FZFmAudioPlayer.getInstance().removeListener(this);
        if (guideDisposable != null) {
            guideDisposable.dispose();
        }

    }

    /**
     * Before the first load there is no pager, so the method only reloads. Otherwise it removes
     * the current tab fragments and swaps in a fresh pager with the same layout params and id,
     * then reloads; showTabs later replaces that pager again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRecommend event) {
        if (viewPager == null) {
            mPresenter.subscribe();
            return;
        }
        FragmentTransaction beginTransaction = this.getChildFragmentManager()
                .beginTransaction();
        for (Fragment fragment : tabFragments) {
            beginTransaction.remove(fragment);
        }
        beginTransaction.commitAllowingStateLoss();
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        contentLayout.removeView(viewPager);
        viewPager = new ViewPager(mActivity);
        viewPager.setId(R.id.vp_content);
        contentLayout.addView(viewPager, p);
        mPresenter.subscribe();
    }

    /**
     * Shows the tip and hides it after 5 s on the main thread. Each event stores its own timer's
     * Disposable in guideDisposable, replacing the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHomeGuide(HomeGuideEvent event) {
        guideTipImage.setVisibility(View.VISIBLE);
        Single.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        guideDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        guideTipImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHomeLevelRefresh(FZHomeLevelRefreshEvent event) {
        mPresenter.subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowTabHomeResource(FZShowTabHomeResourceEvent event) {
        if (floatAdShown) {
            animateToOrigin(floatAdGif);
            animateToOrigin(floatAdCloseIcon);
        }
    }

    // 登出成功
    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        updateMsgPoint();
        mPresenter.subscribe();
        showDubLevel(getString(R.string.study_file));
    }

    // 登录成功
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        updateMsgPoint();
        mPresenter.subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMsgPoint();
        // Hides the search bar for users with isOpenGroupWhite; getUser must return a non-null
        // user here.
        searchLayout.setVisibility(FZLoginManager.getInstance()
                .getUser()
                .isOpenGroupWhite() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with removeListener in onDestroyView, so onStateChanged only reaches a live view.
        FZFmAudioPlayer.getInstance().addListener(this);

    }

    @Override
    public void showTabs(List<HomeTabEntity> tabEntities) {
        tabEntityList.clear();
        tabFragments.clear();
        placeHolderView.showContent();
        int catTabIndex = 0;
        this.tabEntities = tabEntities;
        // All child fragments are removed and executePendingTransactions runs before the new
        // adapter works. FragmentPagerAdapter looks fragments up by a tag built from the container
        // id and position, so any fragment left behind would be reused instead of the new one.
        if (viewPager != null) {
            FragmentTransaction beginTransaction = this.getChildFragmentManager()
                    .beginTransaction();
            for (int i = 0; i < this.getChildFragmentManager()
                    .getFragments()
                    .size(); i++) {
                beginTransaction.remove(this.getChildFragmentManager()
                        .getFragments()
                        .get(i));
            }
            beginTransaction.commitAllowingStateLoss();
            this.getChildFragmentManager()
                .executePendingTransactions();
            contentLayout.removeView(viewPager);
        }
        createViewPager();
        viewPager.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();
        // The user's stored evaluation level becomes the level filter for course filter tabs.
        int dubLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
        if (!tabEntities.isEmpty()) {
            for (int i = 0; i < tabEntities.size(); i++) {
                HomeTabEntity entity = tabEntities.get(i);
                // choose == 1 marks the default tab. A "home" entity later in the list still
                // overwrites homeTabIndex, but not catTabIndex.
                if (entity.choose == 1) {
                    homeTabIndex = i;
                    catTabIndex = i;
                }
                titles.add(entity.title);
                tabEntityList.add(new HomeTabEntity(entity.title, entity.tyid, entity.choose, entity.type, entity.url));
                // Every branch adds exactly one fragment, which keeps tabFragments aligned with
                // tabEntities. A null type makes the string switch throw NullPointerException.
                switch (tabEntities.get(i).type) {
                    case "new_hot": {
                        tabFragments.add(new HomeHotFragment());
                        break;
                    }
                    case "home": {
                        FZHomeCourseModuleFragment fragment = new FZHomeCourseModuleFragment();
                        new FZHomeCourseModulePresenter(fragment, new FZMainModel());
                        tabFragments.add(fragment);
                        homeTabIndex = i;
                        break;
                    }
                    case "series": {
                        SeriesListItemFragment fragment = new SeriesListItemFragment();
                        SeriesListItemPresenter p1 = new SeriesListItemPresenter(fragment, new FZMainModel(), "0",  entity.title, entity.tyid, entity.title, entity.adv_type);
                        // Sub-category chips are passed to the presenter only when the entity asks
                        // for them.
                        if (entity.isShowCategory()) {
                            p1.setCategories(HomeCategoryVH.HomeCategory.fromNatures(entity.show_subcate_list));
                        }
                        tabFragments.add(fragment);
                        break;
                    }
                    case "fm": {
                        // With categories an fm tab becomes a category course page; without them
                        // it becomes a single-audio list whose title is set before its presenter
                        // attaches.
                        if (entity.isShowCategory()) {
                            HomeFmCourseFragment fragment = new HomeFmCourseFragment(entity.title);
                            tabFragments.add(fragment);
                        } else {
                            FZNewFmSingleAudioFragment fragment = new FZNewFmSingleAudioFragment(entity.title);
                            fragment.onTitleChanged(entity.title);
                            new FZNewFmMoreListPresenter(fragment, new FZMainModel(), "0",1);
                            tabFragments.add(fragment);
                        }
                        break;
                    }
                    case "guess": {
                        FZHomeGuessFragment fragment = new FZHomeGuessFragment();
                        new FZHomeGuessPresenter(fragment, tabEntities.get(i).getTrackTitle());
                        tabFragments.add(fragment);
                        break;
                    }
                    case "url": {
                        HomeWebViewFragment fragment = new HomeWebViewFragment();
                        new FZWebViewPresenter(fragment, tabEntities.get(i).url);
                        tabFragments.add(fragment);
                        break;
                    }
                    case "custom_cate":
                    case "hot":
                    case "cate":{
                        FZHomeFilterFragment filterFragment = FZHomeFilterFragment.newInstance(tabEntities.get(i).getTrackTitle(), tabEntities.get(i).title);
                        FZHomeFilterPresenter filterPresenter = new FZHomeFilterPresenter(filterFragment,
                                entity.isShowCategory()?HomeCategoryVH.HomeCategory.fromNatures(entity.show_subcate_list):null,
                                            "tab_" + entity.title);
                        if (entity.type.equals("home")) {
                            // The "custom_cate", "hot" and "cate" types share one filter page. Its
                            // presenter filters by the stored level, and the entity's title and
                            // tyid become its source and nature id.
                            filterPresenter.initFilter("month_hot_course", "", String.valueOf(dubLevel),"");
                            filterPresenter.onPageChanged(false);
                        } else {
                            filterPresenter.initFilter("course","",String.valueOf(dubLevel),"");
                            filterPresenter.onPageChanged(false);
                            filterPresenter.sensorsSource = entity.title;
                            filterPresenter.setNatureId(entity.tyid);
                        }
                        tabFragments.add(filterFragment);
                        break;
                    }
                    case "mini_course": {
                        // Depends on the ARouter-injected service from onCreate; if the route did
                        // not resolve, this line throws NullPointerException.
                        tabFragments.add(mMiniVideoService.createFragment(entity.title + "_tab", true));
                        break;
                    }
                    case "vip_plus": {
                        FZHomeVipPlusFragment fragment = FZHomeVipPlusFragment.newInstance();
                        tabFragments.add(fragment);
                        break;
                    }
                    default: {
                        // Unknown types get an empty Fragment so the positions still line up.
                        tabFragments.add(new Fragment());
                        break;
                    }
                }
            }
        }
        // A non-negative shared categoryIndex beats the entity default, so a selection survives a
        // reload. An index not below tabEntities.size() falls back to the entity default, and an
        // empty list is not tracked.
        if (viewModel.categoryIndex.getValue() != null && viewModel.categoryIndex.getValue() >= 0
                && viewModel.categoryIndex.getValue() < tabEntities.size()) {
            currentTabIndex = viewModel.categoryIndex.getValue();
        } else {
            currentTabIndex = catTabIndex;
        }

        if (!tabEntities.isEmpty()) {
            // Sends the start tab's analytics event, which onPageSelected sends for later changes.
            trackTabClick(tabEntities.get(currentTabIndex).title);
        }

        tabLayout.setVisibility(View.VISIBLE);
        allSeriesLayout.setVisibility(View.VISIBLE);
        updateMsgPoint();
        // With the limit set to the tab count, every page stays alive. For example, 6 tabs give a
        // limit of 6 pages on each side, which covers them all.
        viewPager.setOffscreenPageLimit(tabEntities.size());
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        viewPager.setAdapter(new HomeMainAdapter(getChildFragmentManager(), 1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Both ads are tied to the page at homeTabIndex: on that page the bottom ad shows
                // and the floating ad shows if it was displayed; on any other page both are
                // hidden.
                currentTabIndex = position;
                if (FZTabHomeFragment.this.tabEntities != null
                        && FZTabHomeFragment.this.tabEntities.get(position) != null) {
                    trackTabClick(FZTabHomeFragment.this.tabEntities.get(position).title);
                    viewModel.setTabName(FZTabHomeFragment.this.tabEntities.get(position).getTrackTitle());
                }
                if (homeTabIndex == position) {
                    setBottomAdVisibility(View.VISIBLE);

                    if (floatAdShown) {
                        floatAdGif.setVisibility(View.VISIBLE);
                        floatAdCloseIcon.setVisibility(View.VISIBLE);
                    } else {
                        floatAdGif.setVisibility(View.GONE);
                        floatAdCloseIcon.setVisibility(View.GONE);
                    }
                } else {
                    floatAdGif.setVisibility(View.GONE);
                    floatAdCloseIcon.setVisibility(View.GONE);
                    setBottomAdVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Publishes whether the pager has come to rest, for observers of
                // isHomeTabScrollIdle.
                viewModel.isHomeTabScrollIdle.setValue(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        // setupWithViewPager creates the tabs from the adapter's page titles, so it must follow
        // setAdapter. Selecting the start page comes after it so the tab bar follows the
        // selection.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentTabIndex);
        // Image tabs get a wrap-width ImageView, dip2px(30) high. The tab index must match the
        // tabEntities index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (FZUtils.isEmptyString(tabEntities.get(i).image)) {
                continue;
            }
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            ImageView iv = new ImageView(mActivity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2,
                    FZUtils.dip2px(mActivity, 30));
            iv.setLayoutParams(layoutParams);
            ImageLoader.getInstance()
                    .display(iv, new LoaderOptions().setUrl(tabEntities.get(i).image)
                            .setPadding(1));
            // An image tab drops the text custom view, so the selected and unselected listener
            // leaves it alone.
            if (tabAt != null) {
                tabAt.setCustomView(iv);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards the hint to every tab fragment at once; the list is empty before the first
        // showTabs, in which case nothing is forwarded.
        super.setUserVisibleHint(isVisibleToUser);
        if (!FZUtils.isListEmpty(tabFragments)) {
            for (Fragment fragment : tabFragments) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * Serves the fragments already built by showTabs instead of creating them, so the pager and
     * tabFragments share the same instances.
     */
    private class HomeMainAdapter extends FragmentPagerAdapter {

        public HomeMainAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tabEntityList, which showTabs fills at the same indices as
            // tabFragments.
            return tabEntityList.get(position).title;
        }
    }

    private void onFloatDubShow() {

    }

}
