/*
 * Turns the home-page response into the flat row list that the home view renders, then keeps that
 * list current. subscribe and refreshAll fetch the home data, and HomeSubscriber passes it to
 * onHomeDataLoaded. That method clears items and has buildHomeItems turn each module into title
 * rows, paired course rows, ad rows or other wrappers, while float, banner and popup adverts go
 * straight to the view. Later calls change items in place: onHomeWrapperLoaded swaps one module's
 * rows, switchShowSign rotates a card, loadGuessLoves appends paged rows at the end, and EventBus
 * handlers edit or reload parts. The view reads this same list through getModuleList, so most
 * changes end with notifyListChanged or setLoadMoreEnabled.
 */
package refactor.business.main.home.presenter;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.dub.model.bean.FZHomeShowSign;
import refactor.business.dub.presenter.TrackHelper;
import refactor.business.event.EventRecommend;
import refactor.business.event.FZEventFiltrate;
import refactor.business.event.FZEventLearning;
import refactor.business.event.FZUpdateSecondStudy;
import refactor.business.login.model.FZUser;
import refactor.business.main.contract.FZHomeModuleContract$Presenter;
import refactor.business.main.contract.FZHomeModuleContract$View;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.home.contract.FZHomeContract;
import refactor.business.main.home.model.bean.FZHomeActivityWrapper;
import refactor.business.main.home.model.bean.FZHomeMiniVideoWrapper;
import refactor.business.main.home.model.bean.FZHomePressWrapper;
import refactor.business.main.home.model.bean.FZHomeVipWrapper;
import refactor.business.main.home.view.viewholder.ChooseSchoolVH;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.business.main.model.bean.FZHomeBagTitle;
import refactor.business.main.model.bean.FZHomeBannerWrapper;
import refactor.business.main.model.bean.FZHomeBookWrapper;
import refactor.business.main.model.bean.FZHomeChannelWrapper;
import refactor.business.main.model.bean.FZHomeCommonAD;
import refactor.business.main.model.bean.FZHomeCourseWrapper;
import refactor.business.main.model.bean.FZHomeData;
import refactor.business.main.model.bean.FZHomeGuessLove;
import refactor.business.main.model.bean.FZHomeIshowWrapper;
import refactor.business.main.model.bean.FZHomeModuleTitle;
import refactor.business.main.model.bean.FZHomeNotifyADWrapper;
import refactor.business.main.model.bean.FZHomeSentenceWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.HomeRecentSeeAlbumWrapper;
import refactor.business.main.model.bean.IntegralNumberEntity;
import refactor.business.main.recentSee.RecentSeeAlbum;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.common.utils.FZUtils;
import refactor.service.db.bean.FZAlbumLastCourse;
import refactor.service.db.dao.FZAlbumLastCourseDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 首页课程模块
 */
public class FZHomeCourseModulePresenter extends FZBasePresenter implements FZHomeModuleContract$Presenter {

    /**
     * Target of every list update; the presenter never redraws rows itself and relies on calls
     * such as notifyListChanged, setLoadMoreEnabled, showFloatAd and showBannerAdvert.
     */
    private FZHomeModuleContract$View view;
    private FZMainModel model;
    /**
     * The one row list the view renders. getModuleList returns this same reference, so each add,
     * remove or set here changes what the view shows. onHomeDataLoaded rebuilds it, refresh, event
     * and ad methods patch it in place, and loadGuessLoves only appends to its end.
     */
    private List<Object> items = new ArrayList<>();
    private HomeViewModel homeViewModel;
    /**
     * Every guess item received since the last refreshAll, which is the only place it is cleared.
     */
    private ArrayList<FZGuessLove> guessLoves = new ArrayList<>();
    /**
     * Module list from the last response that held at least one module; switchShowSign searches it
     * for the show_sign module.
     */
    private List<FZHomeWrapper> homeWrappers;
    /**
     * Maps a bag module id to the size of its bag_list at build time. onHomeWrapperLoaded sends
     * this count as the refresh size and falls back to 3 for an id with no entry.
     */
    private HashMap<String, Integer> bagCounts = new HashMap<>();
    /**
     * Set on the first subscribe, so loadPopupAd runs once for the presenter's life, while
     * refreshAll runs on every subscribe.
     */
    private boolean isSubscribed;
    /**
     * Created on first need and then reused, so each rebuild of items adds the same choose-school
     * object.
     */
    private ChooseSchoolVH.ChooseSchool chooseSchool;
    /**
     * current_level of the last response that carried data. It is updated even when that response
     * has no modules, and getLevel returns it.
     */
    private int level;
    /**
     * Offset into the paged guess list. refreshAll resets it to 0. A value of 0 makes
     * loadGuessLoves fetch and insert the guess adverts, and a value above 40 allows the station
     * tip.
     */
    private int guessOffset = 0;

    public FZHomeCourseModulePresenter(FZHomeModuleContract$View view,
                                       FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Unforced pairing with no row cap. A trailing odd course keeps its own row with an empty
     * second slot. The non-bag branch of onHomeWrapperLoaded uses it to rebuild a refreshed
     * module.
     */
    private void addCourseRows(List<Object> items, FZHomeWrapper iCourseWrapper) {
        addPairedCourseRows(items, iCourseWrapper, false);
    }

    /**
     * Passes a maxRow of 0, which the cap check in buildCourseRows treats as no limit.
     */
    private void addPairedCourseRows(List<Object> items, FZHomeWrapper iCourseWrapper, boolean isForcePair) {
        buildCourseRows(items, iCourseWrapper, isForcePair, 0);
    }

    /**
     * Splits one module's course list into rows of two and appends an FZHomeCourseWrapper per row
     * to the given list, which may be items or a scratch list. Every row copies the module's key,
     * module, title and themeModule, so a module's rows can later be found by key. isForcePair
     * decides whether an odd last course is dropped or shown beside null, and maxRow caps the
     * number of courses, not rows.
     */
    private void buildCourseRows(List<Object> items, FZHomeWrapper iCourseWrapper, boolean isForcePair, int maxRow) {
        List<FZICourseVideo> realCourseList = iCourseWrapper.getCourseData(iCourseWrapper.title);
        //标签处理
        for (FZICourseVideo iCourseVideo : realCourseList) {
            FZCourseTag.applyCourseTag(iCourseVideo);
        }
        // For 5 courses with no forced pairing, rowSize starts at 2, goes up to 3, and the rows
        // are (0,1), (2,3), (4,null). With isForcePair the same 5 courses give 2 rows, and course
        // 4 is left out.
        int size = realCourseList.size();
        int rowSize = size / 2;
        boolean isLosePair = size % 2 != 0;
        boolean isPaired = true;
        if (isLosePair && !isForcePair) {
            rowSize++;
            isPaired = false;
        }
        //计算maxRow裁剪数据
        if (maxRow > 0 && rowSize > (maxRow / 2)) {
            // maxRow / 2 turns the course cap into rows: maxRow 2 allows one row and maxRow 4
            // allows two. An odd cap such as 3 also gives one row because of integer division.
            rowSize = maxRow / 2;
        }
        for (int i = 0; i < rowSize; i++) {
            List<FZICourseVideo> courses = new ArrayList<>();
            courses.add(realCourseList.get(2 * i));
            // Only the final row of an unforced odd list gets a null second entry, so the row's
            // courses list always has exactly two entries.
            if (i == rowSize - 1 && !isPaired) {
                courses.add(null);
            } else {
                courses.add(realCourseList.get(2 * i + 1));
            }
            FZHomeCourseWrapper homeCourseWrapper = new FZHomeCourseWrapper();
            // The key is how onHomeWrapperLoaded finds and removes this module's rows, comparing
            // it with the refreshed wrapper's getKey().
            homeCourseWrapper.key = iCourseWrapper.getKey();
            homeCourseWrapper.module = iCourseWrapper.module;
            homeCourseWrapper.title = iCourseWrapper.title;
            homeCourseWrapper.themeModule = iCourseWrapper.themeModule;
            homeCourseWrapper.courses = courses;
            items.add(homeCourseWrapper);
        }
    }

    @Override
    public void bindViewModel(HomeViewModel viewModel) {
        // May stay null. While it is null, onHomeDataLoaded skips loadNotifyMessages.
        this.homeViewModel = viewModel;
    }

    /**
     * Removes, in place, each banner of the slider module whose show_type does not suit the
     * current user's VIP state, as decided by FZAdvertBean.isShow. A null list does nothing.
     */
    private void removeHiddenSliders(List<FZHomeWrapper> homeWrappers) {
        if (homeWrappers != null) {
            List<FZHomeWrapper.Slider> sliders = null;
            for (FZHomeWrapper iHomeWrapper : homeWrappers) {
                String module = iHomeWrapper.module;
                // The loop keeps overwriting sliders, so when several slider modules exist only
                // the last one's list is filtered.
                if (module != null && module.equals("slider")) {
                    sliders = iHomeWrapper.slider;
                }
            }
            if (sliders != null) {
                Iterator<FZHomeWrapper.Slider> iterator = sliders.iterator();
                // The user is read once, before the loop, so every banner is judged against the
                // same VIP state.
                FZUser user = FZLoginManager.getInstance().getUser();
                while (iterator.hasNext()) {
                    if (!FZAdvertBean.isShow(iterator.next().show_type, user.isVip())) {
                        // Removal goes through the iterator to avoid a concurrent modification
                        // error. It changes the list held in the response, which buildHomeItems
                        // later reads through the slider case.
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Handles a successful home response. Null data puts the view back into its loading state. An
     * empty module list calls showEmpty and leaves the old rows untouched. A non-empty list
     * replaces all rows, starts the sign count request and re-enables load more, which lets the
     * guess section be paged in again.
     */
    private void onHomeDataLoaded(FZResponse<FZHomeData> result) {
        FZHomeData data = result.data;
        if (data != null) {
            // Sliders are filtered before the build, so hidden banners never reach an
            // FZHomeBannerWrapper.
            removeHiddenSliders(data.list);
            List<FZHomeWrapper> homeWrappers = data.list;
            level = data.current_level;
            if (homeWrappers != null && !homeWrappers.isEmpty()) {
                // Clearing also drops any guess rows, which is why hasGuessTitle is reset next;
                // without that reset, addGuessTitle would skip the title on the next page.
                items.clear();
                hasGuessTitle = false;
                // Kept only for a non-empty list, so switchShowSign always searches the modules
                // that produced the current rows.
                this.homeWrappers = homeWrappers;
                buildHomeItems(homeWrappers);
                // loadIntegralNumbers runs after the channel rows exist, because it writes the sign
                // count into those rows.
                loadIntegralNumbers();
                view.setLoadMoreEnabled(true);
            } else {
                view.showEmpty();
            }
            // Notify messages load only while the home screen is visible, as reported by the bound
            // view model.
            if (homeViewModel != null && homeViewModel.isHomeVisible()) {
                loadNotifyMessages();
            }
        } else {
            view.showLoading();
        }
    }

    private boolean shouldShowStationTip(int days) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Reads the stored stamp from the module_main preference store under the user's uid. The
        // default is 0 when nothing has been stored.
        int lastTipDay = PreferProcessFactory.getPrefer("module_main").getInt(
                FZLoginManager.getInstance().getUser().uid, "key_station_last_tip_time", 0);
        // A stored value of 0 means the tip has never been shown, so it is shown. Stamps are
        // year*365+DAY_OF_YEAR, written by loadGuessLoves under the user's uid.
        return (lastTipDay == 0 || lastTipDay - days >= (year * 365) + day);
    }

    /**
     * A station of 0 counts as unset. This is one of the conditions loadGuessLoves checks before
     * showing the station tip.
     */
    private boolean isStationUnset() {
        return FZLoginManager.getInstance().getUser().station == 0;
    }

    /**
     * Guests are skipped. For a logged-in user the personal space is fetched by uid, and on
     * success its shows value is stored through setVersion. Errors are silent because
     * showErrorToast is empty.
     */
    private void refreshUserSpace() {
        if (!FZLoginManager.getInstance().isGuest()) {
            // 刷新用户信息
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    new FZMeModel().getPersonSpace(FZLoginManager.getInstance()
                            .getUser().getStringUid()), new FZNetBaseSubscriber<FZResponse<FZPersonSpace>>() {
                        @Override
                        public void showErrorToast(String err) {

                        }

                        @Override
                        public void onSuccess(FZResponse<FZPersonSpace> result) {
                            super.onSuccess(result);
                            FZApplicationGlobalData.getInstance().setVersion(result.data.shows);
                        }
                    }));
        }
    }

    /**
     * True while the guess title row is in items. addGuessTitle sets it, and it is reset when
     * items is rebuilt and when EventRecommend clears the guess section.
     */
    boolean hasGuessTitle = false;

    /**
     * Walks the modules in server order and appends rows for each one to items. Ad modules go only
     * to the view. Course-like modules set isForcePair and fall through to the shared
     * title-plus-rows code after the switch, while every other case adds its own rows and
     * continues. Unknown modules add nothing. Impressions and show counts are recorded here for
     * the adverts that end up shown.
     */
    private void buildHomeItems(List<FZHomeWrapper> homeWrappers) {
        FZUser user = FZLoginManager.getInstance().getUser();
        for (FZHomeWrapper iHomeWrapper : homeWrappers) {
            //广告track统计
            if ("notify_ad".equals(iHomeWrapper.module)) {
                // Per-advert impression tracking for notify ads runs before the switch. It comes
                // in addition to the combined reportAdvertView call made in the notify_ad case.
                trackNotifyAds(iHomeWrapper);
            }
            // Ad modules are handled apart from the list. showFloatAd with nulls tells the
            // view to show no floating advert for a user whose VIP state excludes it.
            if ("ad".equals(iHomeWrapper.module)) {
                // show_type is checked against the user's VIP state. A floating advert shown here
                // is passed with position 0 and tracked once.
                if (FZAdvertBean.isShow(iHomeWrapper.ad.show_type, FZLoginManager.getInstance().getUser().isVip())) {
                    view.showFloatAd(iHomeWrapper, iHomeWrapper.getKey(), 0);
                    if (iHomeWrapper.ad != null) {
                        trackFloatAd(iHomeWrapper.ad);
                    }
                } else {
                    view.showFloatAd(null, null, 0);
                }
                // The ad module never adds a row to items.
                continue;
            }
            // Modules in the first group keep an odd last course beside an empty slot, and those
            // in the second group drop it. Only these two groups reach the code after the switch;
            // every other case continues.
            boolean isForcePair;
            switch (iHomeWrapper.module) {
                case "series":
                case "blue_course":
                case "month_hot_course":
                case "show":
                case "daily_recom":
                case "best_show":
                case "school_album":
                    isForcePair = false;
                    break;
                case "course":
                case "limit_free":
                case "album":
                    isForcePair = true;
                    break;
                case "bag":
                    // A bag gets a title row that records how many entries the bag has.
                    // onHomeWrapperLoaded later removes that many rows after the title when the
                    // bag is refreshed.
                    FZHomeBagTitle bagTitle = new FZHomeBagTitle();
                    bagTitle.title = iHomeWrapper.title;
                    bagTitle.icon = iHomeWrapper.icon;
                    bagTitle.id = iHomeWrapper.id;
                    bagTitle.homeWrapper = iHomeWrapper;
                    bagTitle.num = iHomeWrapper.bag_list.size();
                    // The same count is stored by id, so a later refresh asks the server for as
                    // many entries as were first shown.
                    bagCounts.put(bagTitle.id, iHomeWrapper.bag_list.size());
                    items.add(bagTitle);
                    for (FZHomeWrapper item : iHomeWrapper.bag_list) {
                        // Each entry's own title moves to themeModule and is replaced by the bag
                        // title. With forced pairing and maxRow 2, an entry adds one row if it has
                        // at least two courses and none otherwise.
                        item.themeModule = item.title;
                        item.title = iHomeWrapper.title;
                        buildCourseRows(items, item, true, 2);
                    }
                    continue;
                case "vip":
                    // Adds a title row with its refresh button hidden and a fixed more-link text,
                    // followed by one row holding the whole vip list. An empty list adds nothing.
                    if (com.fz.lib.utils.FZUtils.isNotEmpty(iHomeWrapper.vip)) {
                        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                        homeModuleTitle.title = iHomeWrapper.title;
                        homeModuleTitle.icon = iHomeWrapper.icon;
                        homeModuleTitle.subTitle = iHomeWrapper.sub_title;
                        homeModuleTitle.isHideRefresh = true;
                        homeModuleTitle.moreMsg = "进入会员专区";
                        homeModuleTitle.homeWrapper = iHomeWrapper;
                        items.add(homeModuleTitle);
                        items.add(new FZHomeVipWrapper(iHomeWrapper.title, iHomeWrapper.module, iHomeWrapper.vip));
                    }
                    continue;
                case "weekly_column":
                    // Adds a title row, then one row per special column taken directly from the
                    // module. An empty result adds nothing.
                    List<FZSpecialCol> iSpecialCols = iHomeWrapper.getWeeklyColumData();
                    if (!iSpecialCols.isEmpty()) {
                        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                        homeModuleTitle.title = iHomeWrapper.title;
                        homeModuleTitle.icon = iHomeWrapper.icon;
                        homeModuleTitle.subTitle = iHomeWrapper.sub_title;
                        homeModuleTitle.isHideRefresh = true;
                        homeModuleTitle.homeWrapper = iHomeWrapper;
                        items.add(homeModuleTitle);
                        for (FZSpecialCol col : iSpecialCols) {
                            items.add(col);
                        }
                    }
                    continue;
                case "sentence":
                case "second_learn":
                    // Both modules become a title row plus one sentence wrapper that refers back
                    // to the module. The refresh button is hidden only for sentence. The
                    // FZUpdateSecondStudy handler later edits the second_learn module's first
                    // course through that reference.
                    List<?> iCourseWrappers = iHomeWrapper.getCourseData();
                    if (com.fz.lib.utils.FZUtils.isNotEmpty(iCourseWrappers)) {
                        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                        homeModuleTitle.title = iHomeWrapper.title;
                        homeModuleTitle.icon = iHomeWrapper.icon;
                        homeModuleTitle.subTitle = iHomeWrapper.sub_title;
                        homeModuleTitle.homeWrapper = iHomeWrapper;
                        if ("sentence".equals(iHomeWrapper.module)) {
                            homeModuleTitle.isHideRefresh = true;
                        }
                        items.add(homeModuleTitle);
                        FZHomeSentenceWrapper wrapper = new FZHomeSentenceWrapper();
                        wrapper.homeWrapper = iHomeWrapper;
                        wrapper.isShowSubtitle = true;
                        items.add(wrapper);
                    }
                    continue;
                case "activity":
                    // Adds a title row and one activity row only when the activity object is
                    // present.
                    if (iHomeWrapper.activity != null) {
                        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                        homeModuleTitle.title = iHomeWrapper.title;
                        homeModuleTitle.icon = iHomeWrapper.icon;
                        homeModuleTitle.subTitle = iHomeWrapper.sub_title;
                        homeModuleTitle.homeWrapper = iHomeWrapper;
                        items.add(homeModuleTitle);
                        items.add(new FZHomeActivityWrapper(iHomeWrapper.title, iHomeWrapper.module, iHomeWrapper.activity));
                    }
                    continue;
                case "slider":
                    // The list has already been filtered by removeHiddenSliders. A filtered list
                    // that ends up empty adds no banner row.
                    List<FZHomeWrapper.Slider> iBanners = iHomeWrapper.slider;
                    if (iBanners != null && !iBanners.isEmpty()) {
                        FZHomeBannerWrapper wrapper = new FZHomeBannerWrapper();
                        wrapper.banner = iHomeWrapper.slider;
                        items.add(wrapper);
                    }
                    continue;
                case "show_sign":
                    if (!com.fz.lib.utils.FZUtils.isEmpty(iHomeWrapper.show_sign)) {
                        // Only the first sign card is shown. switchShowSign later swaps it for the
                        // next card in the same list.
                        FZHomeShowSign randomShowSign = iHomeWrapper.show_sign.get(0);
                        items.add(randomShowSign);
                    }
                    continue;
                case "channel":
                    // The channel row is the one loadIntegralNumbers updates with the sign count
                    // after it loads.
                    List<FZHomeWrapper.Channel> channels = iHomeWrapper.channel;
                    if (channels != null && !channels.isEmpty()) {
                        FZHomeChannelWrapper channelWrapper = new FZHomeChannelWrapper();
                        channelWrapper.channels = iHomeWrapper.channel;
                        items.add(channelWrapper);
                    }
                    continue;
                case "common_ad":
                    // Picks a single triggered advert if one qualifies. Otherwise the whole advert
                    // list is shown, at most once a day. Either way the advert's ordinal among
                    // common-ad rows is used to name its impression.
                    if (!FZListUtils.isEmpty(iHomeWrapper.common_ad)) {
                        FZAdvertBean easyNetBean = null;
                        FZAdvertBean matchAd = null;
                        //计算是否满足触发
                        for (int i = 0; i < iHomeWrapper.common_ad.size(); i++) {
                            easyNetBean = iHomeWrapper.common_ad.get(i);
                            // An advert qualifies when it is marked trigger "1", has been shown
                            // fewer than trigger_num times, and has never been submitted. For
                            // example, with trigger_num 3 and 2 earlier shows the advert is
                            // chosen; after a third show it no longer is.
                            if ("1".equals(easyNetBean.is_trigger) &&
                                    FZPreferenceHelper.getInstance().getAdShowCount(easyNetBean.id) < easyNetBean.trigger_num &&
                                    FZPreferenceHelper.getInstance().getAdSubmitCount(easyNetBean.id) < 1) {
                                matchAd = easyNetBean;
                                break;
                            }
                        }
                        if (matchAd != null) {
                            List<FZAdvertBean> adverts = new ArrayList<>();
                            adverts.add(matchAd);
                            FZHomeCommonAD commonAD = new FZHomeCommonAD(iHomeWrapper.title, adverts);
                            items.add(commonAD);
                            // Recording the show here is what makes the trigger_num limit in the
                            // check above count up.
                            FZPreferenceHelper.getInstance().addAdShowCount(matchAd.id);
                            FZPreferenceHelper.getInstance().markAdShown(matchAd.id);
                            //广告track统计
                            int adNum = 0;
                            for (Object object : items) {
                                if (object instanceof FZHomeCommonAD) {
                                    adNum++;
                                }
                            }
                            reportAdvertView(matchAd.id, "shows");
                            AdTrack.trackAdImpression(String.format("通栏广告%s", adNum), matchAd.title, matchAd.id, -1);

                        } else {
                            // The fallback is keyed by the first advert's id and tab "0". If the
                            // once-a-day check reports it already shown today, this module adds no
                            // row.
                            String responseTabId = iHomeWrapper.common_ad.get(0).id;
                            if (!FZPreferenceHelper.getInstance().isHomeCommonAdShownToday("0", responseTabId)) {
                                FZHomeCommonAD commonAD = new FZHomeCommonAD(iHomeWrapper.title, iHomeWrapper.common_ad);
                                items.add(commonAD);
                                int adNum = 0;
                                for (Object object : items) {
                                    if (object instanceof FZHomeCommonAD) {
                                        adNum++;
                                    }
                                }
                                reportAdvertView(iHomeWrapper.common_ad.get(0).id, "shows");
                                AdTrack.trackAdImpression(String.format("通栏广告%s", adNum), iHomeWrapper.common_ad.get(0).title, responseTabId, -1);

                            }
                        }
                    }
                    continue;
                case "ishow":
                    // The ishow row is added only when the logged-in user is of type five; no
                    // title row comes with it.
                    if (FZLoginManager.getInstance().isUserTypeFive()) {
                        FZHomeIshowWrapper mIshowWrapper = new FZHomeIshowWrapper();
                        mIshowWrapper.title = iHomeWrapper.title;
                        mIshowWrapper.icon = iHomeWrapper.icon;
                        mIshowWrapper.cover = iHomeWrapper.cover;
                        items.add(mIshowWrapper);
                    }
                    continue;
                case "seleted_album":
                    // Adds a title row and one press row holding the selected albums. An empty
                    // list adds nothing.
                    if (com.fz.lib.utils.FZUtils.isNotEmpty(iHomeWrapper.seleted_album)) {
                        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                        homeModuleTitle.title = iHomeWrapper.title;
                        homeModuleTitle.icon = iHomeWrapper.icon;
                        homeModuleTitle.subTitle = iHomeWrapper.sub_title;
                        homeModuleTitle.homeWrapper = iHomeWrapper;
                        items.add(homeModuleTitle);
                        items.add(new FZHomePressWrapper(iHomeWrapper.title, iHomeWrapper.module, iHomeWrapper.seleted_album));
                    }
                    continue;
                case "my_album":
                    // Unlike most modules, this row is added even when my_album is empty.
                    // onSetLearning later replaces or clears its book list.
                    FZHomeBookWrapper mHomeBookWrapper = new FZHomeBookWrapper();
                    mHomeBookWrapper.book = iHomeWrapper.my_album;
                    mHomeBookWrapper.title = iHomeWrapper.title;
                    mHomeBookWrapper.icon = iHomeWrapper.icon;
                    mHomeBookWrapper.homeWrapper = iHomeWrapper;
                    items.add(mHomeBookWrapper);
                    continue;
                case "guess_album":
                    // Builds a recent-albums strip of at most ten cards, plus an extra more card
                    // when the server sent over ten.
                    if (com.fz.lib.utils.FZUtils.isNotEmpty(iHomeWrapper.guess_album)) {
                        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                        homeModuleTitle.title = iHomeWrapper.title;
                        homeModuleTitle.icon = iHomeWrapper.icon;
                        homeModuleTitle.isShowSubTitle = true;
                        items.add(homeModuleTitle);
                        List<RecentSeeAlbum> nListItems = new ArrayList<>();
                        List<Integer> SeeAlbumValidIds = new ArrayList<>();
                        // The time is read once, so all cards are judged against the same moment.
                        // An album counts as limited-free only strictly between its start and end
                        // times.
                        long time = FZTimeUtils.getCurrentTime();
                        for (FZHomeWrapper.RecentSeeAlbumEntity item : iHomeWrapper.guess_album) {
                            RecentSeeAlbum listItem = new RecentSeeAlbum(
                                    item.pic,
                                    item.album_title,
                                    item.sub_title,
                                    item.id,
                                    item.isNeedBuy(),
                                    item.isVip(),
                                    item.isSVip(), item.getCourseNum(),
                                    time > item.limited_free_start_time && time < item.limited_free_end_time
                            );
                            listItem.setFirst(false);
                            nListItems.add(listItem);
                            if (SeeAlbumValidIds.size() < 2) {
                                SeeAlbumValidIds.add(iHomeWrapper.guess_album.indexOf(item));
                            }
                            //显示Part+1
                            FZAlbumLastCourse lastCourse = FZAlbumLastCourseDao.getInstance().findByUidAndAlbumId(user.getStringUid(), item.id);
                            // A stored last course at position 0 gives the subtitle "看到Part1",
                            // because position is shown plus one. With no stored course the
                            // subtitle is cleared.
                            if (lastCourse != null) {
                                item.sub_title = "看到Part" + (lastCourse.position + 1);
                            } else {
                                item.sub_title = null;
                            }

                            // The list stops at ten cards even if more albums were sent.
                            if (nListItems.size() == 10) {
                                break;
                            }
                        }
                        // For example, 12 albums give 10 cards and one more card, 11 entries in
                        // all. Exactly 10 albums give no more card.
                        if (iHomeWrapper.guess_album.size() > 10) {
                            nListItems.add(new RecentSeeAlbum(true));
                        }
                        HomeRecentSeeAlbumWrapper mHomeRecentSeeAlbumWrapper = new HomeRecentSeeAlbumWrapper(nListItems, homeModuleTitle);
                        items.add(mHomeRecentSeeAlbumWrapper);
                    }
                    continue;
                case "bottom_window":
                    // Uses the same trigger test as common_ad but always shows something: the
                    // first qualifying advert, otherwise the first advert in the list. Nothing
                    // here records a show count.
                    if (com.fz.lib.utils.FZUtils.isNotEmpty(iHomeWrapper.bottom_window)) {
                        FZAdvertBean matchAd = null;
                        for (int i = 0; i < iHomeWrapper.bottom_window.size(); i++) {
                            FZAdvertBean easyNetBean = iHomeWrapper.bottom_window.get(i);
                            if ("1".equals(easyNetBean.is_trigger) &&
                                    FZPreferenceHelper.getInstance().getAdShowCount(easyNetBean.id) < easyNetBean.trigger_num &&
                                    FZPreferenceHelper.getInstance().getAdSubmitCount(easyNetBean.id) < 1) {
                                matchAd = easyNetBean;
                                break;
                            }
                        }
                        if (matchAd != null) {
                            view.showBannerAdvert(matchAd);
                        } else {
                            view.showBannerAdvert(iHomeWrapper.bottom_window.get(0));
                        }
                    }
                    continue;
                case "notify_ad":
                    if (!FZListUtils.isEmpty(iHomeWrapper.notify_ad)) {
                        FZHomeNotifyADWrapper homeNotifyADWrapper = new FZHomeNotifyADWrapper();
                        homeNotifyADWrapper.datas = new ArrayList<>();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (FZAdvertBean advertBean : iHomeWrapper.notify_ad) {
                            // Each advert is tagged with the notify-bar site label before the view
                            // gets it.
                            advertBean.mAdSite = "首页通知栏";
                            homeNotifyADWrapper.datas.add(advertBean);
                            // The ids are joined with a trailing comma, so adverts a and b are
                            // reported as "a,b," in one call.
                            stringBuilder.append(advertBean.id);
                            stringBuilder.append(",");
                        }
                        items.add(homeNotifyADWrapper);
                        reportAdvertView(stringBuilder.toString(), "shows");
                    }
                    continue;
                case "mini_course":
                    // Adds a title row, then one row holding every mini course converted with
                    // MiniVideoListItem.fromEntity(…, false).
                    if (com.fz.lib.utils.FZUtils.isNotEmpty(iHomeWrapper.mini_course)) {
                        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                        homeModuleTitle.title = iHomeWrapper.title;
                        homeModuleTitle.icon = iHomeWrapper.icon;
                        homeModuleTitle.homeWrapper = iHomeWrapper;
                        items.add(homeModuleTitle);
                        List<MiniVideoListItem> videoEntities = new ArrayList<>();
                        for (MiniVideoEntity mini_course : iHomeWrapper.mini_course) {
                            videoEntities.add(MiniVideoListItem.fromEntity(mini_course, false));
                        }
                        items.add(new FZHomeMiniVideoWrapper(videoEntities, iHomeWrapper.title));
                    }
                    continue;
                default:
                    // Modules not listed above add no rows.
                    continue;
            }
            //选校
            if (("school_album".equals(iHomeWrapper.module) &&
                    FZPreferenceHelper.getInstance().isShowChooseSchool(FZLoginManager.getInstance().getUser().getStringUid()) && ("0".equals(iHomeWrapper.school_album.school) || "-1".equals(iHomeWrapper.school_album.study_stage_grade)))) {
                // Reached only for school_album when the choose-school preference is on for this
                // uid and the module's school is "0" or its grade is "-1". The choose-school row
                // then replaces the module's title and course rows.
                if (chooseSchool == null) {
                    chooseSchool = new ChooseSchoolVH.ChooseSchool();
                }
                items.add(chooseSchool);
            } else {
                // Course modules whose data is empty add nothing at all, not even a title.
                List<?> iWrappers = iHomeWrapper.getCourseData();
                if (!iWrappers.isEmpty()) {
                    FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
                    homeModuleTitle.title = iHomeWrapper.title;
                    homeModuleTitle.icon = iHomeWrapper.icon;
                    homeModuleTitle.subTitle = iHomeWrapper.sub_title;
                    homeModuleTitle.homeWrapper = iHomeWrapper;
                    if ("school_album".equals(iHomeWrapper.module)) {
                        homeModuleTitle.isHideRefresh = true;
                        // More is offered only above four albums; album_num 5 sets it and
                        // album_num 4 does not.
                        if (iHomeWrapper.school_album.album_num > 4) {
                            homeModuleTitle.isHaveMore = true;
                        } else {
                            homeModuleTitle.isHaveMore = false;
                        }
                    }
                    items.add(homeModuleTitle);
                    // The rows follow their title directly, which is the layout
                    // onHomeWrapperLoaded relies on when it swaps rows by key.
                    addPairedCourseRows(items, iHomeWrapper, isForcePair);
                }
            }
        }
    }

    /**
     * 悬浮广告
     */
    private void trackFloatAd(FZHomeWrapper.Ad ad) {
        // Floating adverts are tracked with position -1.
        AdTrack.trackAdImpression("首页悬浮", ad.title, ad.id, -1);

    }

    /**
     * 通知栏广告
     */
    private void trackNotifyAds(FZHomeWrapper iHomeWrapper) {
        // Each advert's position comes from indexOf, so two equal adverts would both report the
        // index of the first.
        List<FZAdvertBean> easyNetBeans = iHomeWrapper.notify_ad;
        if (com.fz.lib.utils.FZUtils.isNotEmpty(easyNetBeans)) {
            for (FZAdvertBean advertBean : easyNetBeans) {
                int index = easyNetBeans.indexOf(advertBean);
                AdTrack.trackAdImpression("首页通知栏", advertBean.title, advertBean.id, index);
            }
        }
    }


    @Override
    public void onRecentAlbumLoaded(HomeRecentSeeAlbumWrapper wrapper) {
        // Removes the strip's title and the strip itself from items by equality, then redraws.
        items.remove(wrapper.getModuleTitle());
        items.remove(wrapper);
        view.notifyListChanged();
    }

    @Override
    public void removeCommonAd(FZHomeCommonAD commonAD) {
        // Removes the row by equality and re-enables load more. Any exception is printed and not
        // rethrown.
        try {
            items.remove(commonAD);
            view.setLoadMoreEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for popup adverts, using the days since start as the argument, and then
     * picks at most one in three stages: a birthday advert, then the first eligible advert, then a
     * daily cap. A chosen advert is shown and tracked. When nothing is picked, or the request or
     * any stage fails, the view is told to show its next pending dialog.
     */
    public void loadPopupAd() {
        String num = String.valueOf(FZApplicationGlobalData.getInstance().getDaysSinceStart());
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHomeUpAdverts(num), new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {

            @Override
            public void showErrorToast(String err) {
                view.showPendingDialog();
            }

            @Override
            public void onSuccess(final FZResponse<List<FZAdvertBean>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // The first stage returns a show_type 3 advert only if today is the user's
                // birthday and no birthday advert has been shown this year. Otherwise it returns
                // null, and for an empty list it returns null at once.
                Observable.create(new Observable.OnSubscribe<FZAdvertBean>() {
                    @Override
                    public void call(Subscriber<? super FZAdvertBean> subscriber) {
                        FZAdvertBean matchBirthBean = null;
                        if (listFZResponse.data == null || listFZResponse.data.isEmpty()) {
                            subscriber.onNext(null);
                        } else {
                            boolean isBirthday = FZLoginManager.getInstance().getUser().isBirthday();
                            boolean isBirthdayShow = FZPreferenceHelper.getInstance().isBirthdayAdShownThisYear();
                            if (isBirthday && !isBirthdayShow) {
                                for (FZAdvertBean easyNetBean : listFZResponse.data) {
                                    if (easyNetBean.show_type == 3) {
                                        matchBirthBean = easyNetBean;
                                        break;
                                    }
                                }
                            }
                            subscriber.onNext(matchBirthBean);
                        }
                    }
                }).map(new Func1<FZAdvertBean, FZAdvertBean>() {
                    @Override
                    public FZAdvertBean call(FZAdvertBean firstUpAdverts) {
                        // The second stage runs only when no birthday advert was picked. For an
                        // empty list it finds nothing and returns null.
                        if (firstUpAdverts != null) {
                            return firstUpAdverts;
                        } else {
                            FZAdvertBean matchAdverts = null;
                            boolean matchFirst = false;
                            //先检查是否有满足触发条件的弹窗广告
                            for (FZAdvertBean easyNetBean : listFZResponse.data) {
                                if ("1".equals(easyNetBean.is_trigger)) {
                                    // Once any trigger advert has been submitted, matchFirst stays
                                    // true and every later trigger advert is skipped. Non-trigger
                                    // adverts can still match.
                                    if (matchFirst) {
                                        continue;
                                    }
                                    int showCount = FZPreferenceHelper.getInstance().getAdShowCount(easyNetBean.id);
                                    int sumitCount = FZPreferenceHelper.getInstance().getAdSubmitCount(easyNetBean.id);
                                    if (sumitCount > 0) {
                                        matchFirst = true;
                                        continue;
                                    } else if (showCount >= easyNetBean.trigger_num || sumitCount >= 1) {
                                        continue;
                                    }
                                    matchAdverts = easyNetBean;
                                    break;
                                } else {
                                    // Non-trigger adverts match by audience: show_type 0 suits
                                    // everyone, 1 only VIP users and 2 only non-VIP users. Any
                                    // other value never matches here.
                                    if (easyNetBean.show_type == 0 ||
                                            (easyNetBean.show_type == 1 && FZLoginManager.getInstance().getUser().isVip()) ||
                                            (easyNetBean.show_type == 2 && !FZLoginManager.getInstance().getUser().isVip())) {
                                        matchAdverts = easyNetBean;
                                        break;
                                    }
                                }
                            }
                            return matchAdverts;
                        }
                    }
                }).map(new Func1<FZAdvertBean, FZAdvertBean>() {
                    @Override
                    public FZAdvertBean call(FZAdvertBean firstUpAdverts) {
                        // The third stage applies a daily cap per uid. If the last show was on
                        // another day, the stored count is reset and 0 is used.
                        if (firstUpAdverts != null) {
                            String uid = FZLoginManager.getInstance().getUser().getStringUid();
                            int dayShowCount = 0;
                            long lastShowDay = FZPreferenceHelper.getInstance().getHomeAdShowTime(uid);
                            boolean isSameDay = com.fz.lib.utils.FZUtils.isSameDay(lastShowDay, System.currentTimeMillis());
                            if (isSameDay) {
                                dayShowCount = FZPreferenceHelper.getInstance().getHomeAdShowNumber(uid);
                            } else {
                                FZPreferenceHelper.getInstance().resetHomeAdShowNumber(uid);
                            }
                            boolean isNotMax = dayShowCount < FZPreferenceHelper.getInstance().getHomeAdShowCount(uid);
                            // For example, with a cap of 2 and 2 shows already today, only a
                            // birthday advert (show_type 3) passes. A cap of 0 blocks everything
                            // else too.
                            if (isNotMax || firstUpAdverts.show_type == 3) {
                                return firstUpAdverts;
                            }
                        }
                        return null;
                    }
                }).subscribe(new Action1<FZAdvertBean>() {
                    @Override
                    public void call(final FZAdvertBean response) {
                        if (response != null) {
                            // Only trigger adverts get their show count raised here, which is what
                            // the trigger_num checks in the second stage and in buildHomeItems
                            // count against.
                            if ("1".equals(response.is_trigger)) {
                                FZPreferenceHelper.getInstance().addAdShowCount(response.id);
                                FZPreferenceHelper.getInstance().markAdShown(response.id);
                            }
                            view.showPopupAdvert(response);
                            AdTrack.trackAdImpression("首页弹窗", response.title, response.id, response.place);
                        } else {
                            // Every path that shows no popup shows the next queued dialog instead.
                            view.showPendingDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showPendingDialog();
                    }
                });
            }
        }));
    }

    @Override
    public void unlikeGuessAlbum(String albumId) {
        // Only sends the request. items is not changed here, and errors go to the base
        // subscriber's handling.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.unlikeGuessAlbum(albumId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
            }

            @Override
            public void showErrorToast(String err) {
                super.showErrorToast(err);
            }
        }));
    }

    @Override
    public void switchShowSign() {
        // Finds the first sign card in items and replaces it, at the same position, with the next
        // card from the show_sign module, wrapping around at the end. With no card in items, or no
        // show_sign module, nothing changes.
        FZHomeShowSign oldShowSign = null, newShowSign = null;
        int oldIndex = -1;
        for (int i = 0, size = items.size(); i < size; i++) {
            Object object = items.get(i);
            if (object instanceof FZHomeShowSign) {
                oldShowSign = (FZHomeShowSign) items.get(i);
                oldIndex = i;
                break;
            }
        }
        //切换为下一个卡片
        if (oldIndex != -1 && oldShowSign != null) {
            for (FZHomeWrapper iHomeWrapper : homeWrappers) {
                if (iHomeWrapper.module.equals("show_sign")) {
                    // With three cards, index 2 wraps to card 0 and index 0 moves to card 1. A
                    // card not found gives -1, which also leads to card 0.
                    int curIndex = iHomeWrapper.show_sign.indexOf(oldShowSign);
                    if (curIndex >= iHomeWrapper.show_sign.size() - 1) {
                        newShowSign = iHomeWrapper.show_sign.get(0);
                    } else {
                        newShowSign = iHomeWrapper.show_sign.get(curIndex + 1);
                    }
                    break;
                }
            }
        }
        if (newShowSign != null) {
            items.set(oldIndex, newShowSign);
            view.setLoadMoreEnabled(true);
        }
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void reportAdvertView(String ids, String type) {
        // ids may hold one id or several joined with commas, and type is "shows" at every call in
        // this presenter. Errors are ignored.
        FZAdvertModel tabModel = new FZAdvertModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(tabModel.reportAdvertView(ids, type), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String err) {

            }
        }));
    }

    @Override
    public void onHomeWrapperLoaded(final FZHomeWrapper iHomeWrapper) {
        // Refreshes one module's rows after the user asks for new content. Bags are rebuilt under
        // their bag title. Other modules have their course rows, or the mini-video row, replaced
        // where the first old row stood. The view is redrawn on success, on empty data and on
        // error.
        if (iHomeWrapper.module.equals("bag")) {
            int bagNum = 3;
            if (bagCounts.get(iHomeWrapper.id) != null) {
                bagNum = bagCounts.get(iHomeWrapper.id);
            }
            // The bag count goes in as the size argument, next to the fixed 4.
            subscriptions.add(FZNetBaseSubscription.subscribe(model.refreshHomeBagModule(iHomeWrapper.id,
                    iHomeWrapper.module, bagNum, 4),
                    new FZNetBaseSubscriber<FZResponse<FZHomeWrapper>>() {
                        @Override
                        public void onSuccess(FZResponse<FZHomeWrapper> fzHomeDataWrapperFZResponse) {
                            super.onSuccess(fzHomeDataWrapperFZResponse);
                            FZHomeWrapper data = fzHomeDataWrapperFZResponse.data;
                            if (data != null) {
                                int index = -1;
                                // firstIndex defaults to 3 and index to -1 when no matching bag
                                // title is found.
                                int firstIndex = 3;
                                for (Object object : items) {
                                    if (object instanceof FZHomeBagTitle) {
                                        FZHomeBagTitle bagTitle = (FZHomeBagTitle) object;
                                        if (bagTitle.id != null && bagTitle.id.equals(iHomeWrapper.id)) {
                                            index = items.indexOf(object);
                                            firstIndex = bagTitle.num;
                                            break;
                                        }
                                    }
                                }
                                //移除原数据
                                int start = index + 1;
                                // Removes as many rows after the title as the bag had entries at
                                // build time. For a bag of 3 entries, the 3 positions after the
                                // title are cleared one by one at the same index.
                                for (int i = 0; i < firstIndex; i++) {
                                    items.remove(start);
                                }
                                //新增数据
                                List<Object> objectList = new ArrayList<>();
                                // New entries go through the same title swap and one-row cap as in
                                // buildHomeItems and are inserted right after the bag title.
                                for (FZHomeWrapper item : data.bag_list) {
                                    item.themeModule = item.title;
                                    item.title = iHomeWrapper.title;
                                    buildCourseRows(objectList, item, true, 2);
                                }
                                items.addAll(start, objectList);
                                view.notifyListChanged();
                            } else {
                                // Null data goes through the error path, which only redraws.
                                showErrorToast("");
                            }
                        }

                        @Override
                        public void showErrorToast(String err) {
                            view.notifyListChanged();
                        }
                    }));
        } else {
            // mini_course asks the server for 20 items and every other module for 4. The same
            // value is passed to refreshHomeModule as its num argument.
            int maxRow = "mini_course".equals(iHomeWrapper.module) ? 20 : 4;
            subscriptions.add(FZNetBaseSubscription.subscribe(model.refreshHomeModule(iHomeWrapper.id,
                    iHomeWrapper.module, maxRow, 4),
                    new FZNetBaseSubscriber<FZResponse<FZHomeWrapper>>() {
                        @Override
                        public void onSuccess(FZResponse<FZHomeWrapper> fzHomeDataWrapperFZResponse) {
                            super.onSuccess(fzHomeDataWrapperFZResponse);
                            FZHomeWrapper data = fzHomeDataWrapperFZResponse.data;
                            if (data != null) {
                                int index = -1;
                                // Every course row whose key matches this module is removed
                                // through the iterator. Only the position of the first one is kept
                                // as the insertion point.
                                for (Iterator<Object> iterator = items.iterator(); iterator.hasNext(); ) {
                                    Object object = iterator.next();
                                    if (object instanceof FZHomeCourseWrapper) {
                                        FZHomeCourseWrapper homeCourseWrapper = (FZHomeCourseWrapper) object;
                                        if (homeCourseWrapper.key != null
                                                && homeCourseWrapper.key.equals(iHomeWrapper.getKey())
                                               ) {
                                            if (index < 0) {
                                                // Removals after the first match do not shift
                                                // positions before it, so this index stays valid for
                                                // inserting the new rows.
                                                index = items.indexOf(object);
                                            }
                                            iterator.remove();
                                        }
                                    } else if (object instanceof FZHomeMiniVideoWrapper && "mini_course".equals(iHomeWrapper.module)) {
                                        index = items.indexOf(object);
                                        iterator.remove();
                                        break;
                                    }
                                }
                                // When no old rows were found, nothing is inserted, but the view
                                // is still redrawn.
                                if (index >= 0) {
                                    data.isRefresh = true;
                                    //新增数据
                                    if ("mini_course".equals(data.module)) {
                                        List<MiniVideoListItem> videoEntities = new ArrayList<>();
                                        for (MiniVideoEntity mini_course : data.mini_course) {
                                            videoEntities.add(MiniVideoListItem.fromEntity(mini_course, false));
                                        }
                                        items.add(index, new FZHomeMiniVideoWrapper(videoEntities, data.title));
                                    } else {
                                        List<Object> objectList = new ArrayList<>();
                                        // Refreshed course modules are paired without forcing and
                                        // without a row cap, whatever their isForcePair was in
                                        // buildHomeItems.
                                        addCourseRows(objectList, data);
                                        items.addAll(index, objectList);
                                    }
                                }
                                view.notifyListChanged();
                            } else {
                                showErrorToast("");
                            }
                        }

                        @Override
                        public void showErrorToast(String err) {
                            // Errors show no message; the list is only redrawn.
                            view.notifyListChanged();
                        }
                    }));
        }
    }


    @Override
    public List<Object> getModuleList() {
        // Returns the live list itself, not a copy, so the view sees every later change.
        return items;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZUpdateSecondStudy updateSecondStudy) {
        // Copies the event's course into the first course of the second_learn module, through the
        // sentence wrapper that holds it, and redraws only if such a module with at least one
        // course was found.
        boolean upSuccess = false;
        for (Object object : items) {
            if (object instanceof FZHomeSentenceWrapper) {
                FZHomeWrapper homeWrapper = ((FZHomeSentenceWrapper) object).homeWrapper;
                if ("second_learn".equals(homeWrapper.module)
                        && com.fz.lib.utils.FZUtils.isNotEmpty(homeWrapper.second_learn)) {
                    FZHomeWrapper.Course course = homeWrapper.second_learn.get(0);
                    course.pic = updateSecondStudy.pic;
                    course.id = updateSecondStudy.id;
                    course.views = String.valueOf(updateSecondStudy.views);
                    // Title and subtitle both take the event's title.
                    course.sub_title = course.title = updateSecondStudy.title;
                    upSuccess = true;
                    break;
                }
            }
        }
        if (upSuccess) {
            view.notifyListChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFiltrateSuccess(FZEventFiltrate isSuccess) {
        // Only a successful filter event reloads the home data; a null or failed event is ignored.
        if (isSuccess != null && isSuccess.isSuccess) {
            view.hideLoading();
            refreshAll();
        }
    }

    /**
     * 在学专辑变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetLearning(FZEventLearning learning) {
        // Updates the first my_album row: an empty event clears its books, and an event with an
        // album sets a single-book list. An album of null leaves the row as it is. The view is
        // redrawn and the whole home is reloaded for any non-null event.
        if (learning != null) {
            for (Object object : items) {
                if (object instanceof FZHomeBookWrapper) {
                    FZHomeBookWrapper bookWrapper = (FZHomeBookWrapper) object;
                    if (learning.isEmpty) {
                        bookWrapper.book = null;
                    } else {
                        FZCourseAlbum album = learning.album;
                        if (album != null) {
                            FZHomeWrapper.Book book = new FZHomeWrapper.Book();
                            book.id = album.id;
                            book.pic = album.pic;
                            book.setIsLearning(album.isLearning());
                            List<FZHomeWrapper.Book> bookList = new ArrayList<>();
                            bookList.add(book);
                            bookWrapper.book = bookList;
                        }
                    }
                    break;
                }
            }
            view.notifyListChanged();
            refreshAll();
        }
    }

    @Override
    public int getAdvertPosition(FZAdvertBean advertBean) {
        // Returns the 1-based ordinal of the common-ad row whose first advert is this exact
        // object, for example 2 for the second common-ad row. The numbering matches the impression
        // labels built in buildHomeItems.
        int adNum = 0;
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof FZHomeCommonAD) {
                adNum++;
                List<FZAdvertBean> adverts = ((FZHomeCommonAD) object).adList;
                if (com.fz.lib.utils.FZUtils.isNotEmpty(adverts)) {
                    FZAdvertBean easyNetBean = adverts.get(0);
                    // The comparison is by reference, so an equal but separate advert object does
                    // not match.
                    if (easyNetBean == advertBean) {
                        return adNum;
                    }
                }
            }
        }
        // 0 means the advert is not at the head of any common-ad row.
        return 0;
    }

    @Override
    public void refreshAll() {
        // Guess paging starts over. The old guess rows stay in items until a non-empty home
        // response clears them.
        guessOffset = 0;
        guessLoves.clear();
        refreshUserSpace();
        // Home data is requested for grade 1, and the result reaches onHomeDataLoaded through
        // HomeSubscriber.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHomeDataForGrade(1), new HomeSubscriber()));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Each subscribe hides the loading state and reloads everything.
        view.hideLoading();
        refreshAll();
        if (!isSubscribed) {
            isSubscribed = true;
            loadPopupAd();
        }
    }

    @Override
    public void loadRecentSee() {
    }

    @Override
    public void loadIntegralNumbers() {
        // Guests get no sign count.
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        // The request is delayed two seconds, and errors are ignored.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getIntegralNumbers().delay(2L, TimeUnit.SECONDS),
                new FZNetBaseSubscriber<FZResponse<List<IntegralNumberEntity>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<IntegralNumberEntity>> data) {
                        List<IntegralNumberEntity> numberEntities = data.data;
                        for (Object object : items) {
                            if (object instanceof FZHomeChannelWrapper) {
                                FZHomeChannelWrapper channelWrapper = (FZHomeChannelWrapper) object;
                                for (FZHomeWrapper.Channel channel : channelWrapper.channels) {
                                    if ("sign".equals(channel.module)) {
                                        // Every sign channel takes the count of the last "sign"
                                        // entry in the response. The channel row is changed in
                                        // place, and the view is then given the whole list.
                                        for (IntegralNumberEntity numberEntity : numberEntities) {
                                            if (numberEntity.getModule().equals("sign")) {
                                                channel.number = String.valueOf(numberEntity.getNum());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        view.showIntegral(numberEntities);
                    }

                    @Override
                    public void showErrorToast(String err) {

                    }
                }));

    }

    @Override
    public void unsubscribe() {
        // Besides the base cleanup, stops EventBus delivery to this presenter.
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadNotifyMessages() {
        // Requests up to 20 messages starting at 0, with the same fixed type 2 every time, after a
        // two-second delay. Errors are ignored.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getNotifyMessages(0, 20, 2).delay(2L, TimeUnit.SECONDS),
                new FZNetBaseSubscriber<FZResponse<List<NotifyMessageBean>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<NotifyMessageBean>> listFZResponse) {
                        super.onSuccess(listFZResponse);
                        List<NotifyMessageBean> messageBeans = listFZResponse.data;
                        if (com.fz.lib.utils.FZUtils.isNotEmpty(messageBeans)) {
                            // The response list is reversed in place before each message is
                            // tracked and the list is handed to the view.
                            Collections.reverse(messageBeans);
                            for (NotifyMessageBean bean : messageBeans) {
                                TrackHelper.trackInAppPush(bean);
                            }
                            view.showNotifyMessages(messageBeans);
                        }
                    }

                    @Override
                    public void showErrorToast(String err) {

                    }
                }));
    }

    /**
     * Set once the guess adverts have been fetched, which happens on the first first-page load
     * only. Later first pages, after refreshAll, reuse the stored adverts.
     */
    private boolean isGuessAdLoaded;
    /**
     * Guess adverts from the one-time fetch. They are inserted among the guess cards only on pages
     * loaded at offset 0.
     */
    private List<FZAdvertBean> guessAds;

    @Override
    public void loadGuessLoves() {
        // Loads the next page of 20 guess items at guessOffset and appends them to items as rows
        // of two. On the first page the guess adverts are fetched alongside and two of them may be
        // placed among the cards. An empty page turns load more off, and a failed request turns it
        // back on.
        Observable<FZResponse<ArrayList<FZGuessLove>>> observable = model.getGuessLoves(guessOffset, 20, 1);
        if (guessOffset == 0 && !isGuessAdLoaded) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "index_guess");
            map.put("cache_sdk_refresh_key", String.valueOf(1));
            // zip emits only when both requests succeed, so a failed advert request also fails the
            // guess page.
            observable = Observable.zip(
                    FZNetManager.getInstance().getApi().getAdvertsByMap(map),
                    observable,
                    new Func2<FZResponse<List<FZAdvertBean>>, FZResponse<ArrayList<FZGuessLove>>, FZResponse<ArrayList<FZGuessLove>>>() {
                        @Override
                        public FZResponse<ArrayList<FZGuessLove>> call(FZResponse<List<FZAdvertBean>> adverts, FZResponse<ArrayList<FZGuessLove>> love) {
                            isGuessAdLoaded = true;
                            guessAds = adverts.data;
                            return love;
                        }
                    });
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<ArrayList<FZGuessLove>>>() {
            @Override
            public void showErrorToast(String err) {
                view.setLoadMoreEnabled(true);
            }

            @Override
            public void onSuccess(FZResponse<ArrayList<FZGuessLove>> iGuessLoveFZResponse) {
                guessLoves.addAll(iGuessLoveFZResponse.data);
                if (iGuessLoveFZResponse.data != null && iGuessLoveFZResponse.data.size() > 0) {
                    // The guess title is added once, before the first non-empty page of rows.
                    addGuessTitle();
                    int objectIndex = guessOffset;
                    // If the last row is a guess row holding a single card, the first new item
                    // fills its empty slot, so rows stay paired across pages.
                    Object object = items.get(items.size() - 1);
                    if (object instanceof FZHomeGuessLove) {
                        FZHomeGuessLove homeGuessLove = (FZHomeGuessLove) object;
                        if (homeGuessLove.loves.size() < 2) {
                            iGuessLoveFZResponse.data.get(0).objectIndex = objectIndex;
                            objectIndex++;
                            homeGuessLove.loves.add(iGuessLoveFZResponse.data.get(0));
                            iGuessLoveFZResponse.data.remove(0);
                        }
                    }
                    // Before the loop, each remaining item is cast as a course video.
                    List<FZICourseVideo> icons = new ArrayList<>(iGuessLoveFZResponse.data);
                    if (guessOffset == 0 && com.fz.lib.utils.FZUtils.isNotEmpty(guessAds)) {
                        for (int i = 0; i < guessAds.size() && i < 2; i++) {
                            // Adverts are inserted only on the first page. With 20 items, advert 0
                            // goes to index 4; the list then holds 21, so advert 1 goes to index
                            // 13. With 3 items or fewer, neither is inserted.
                            if (i == 0 && icons.size() > 3) {
                                icons.add(4, (FZICourseVideo) guessAds.get(0));
                            } else if (i == 1 && icons.size() > 13) {
                                icons.add(13, (FZICourseVideo) guessAds.get(1));
                            }
                        }
                    }
                    // The offset grows by the items left after any item was moved into the
                    // previous row, adverts not included.
                    guessOffset += iGuessLoveFZResponse.data.size();

                    FZHomeGuessLove homeGuessLove = null;
                    for (int i = 0; i < icons.size(); i++) {
                        FZICourseVideo icon = icons.get(i);
                        FZCourseTag.applyCourseTag(icon);
                        if (icon instanceof FZGuessLove) {
                            ((FZGuessLove) icon).objectIndex = objectIndex;
                        }
                        // Even indexes start a new row and odd ones complete it. A row joins items
                        // only when its second card is added.
                        if (i % 2 == 0) {
                            homeGuessLove = new FZHomeGuessLove();
                            homeGuessLove.loves.add(icon);
                        } else {
                            homeGuessLove.loves.add(icon);
                            items.add(homeGuessLove);
                        }
                        // objectIndex counts every slot, adverts included, starting from the
                        // offset before this page.
                        objectIndex++;
                    }
                    // Tracking failures are swallowed, so the rows already added stay.
                    try {
                        //主页-猜你喜欢(位置)
                        FZSensorsTrack.reportCourseVideoRecShow(new ArrayList<FZICourseVideo>(iGuessLoveFZResponse.data), iGuessLoveFZResponse.data.size(), "首页猜你喜欢");
                    } catch (Exception e) {
                    }
                    view.setLoadMoreEnabled(true);
                } else {
                    // An empty page turns load more off.
                    view.setLoadMoreEnabled(false);
                }
                //提示上传学段
                if (!FZLoginManager.getInstance().isGuest()
                        && isStationUnset() && guessOffset > 40
                        && shouldShowStationTip(7)) {
                    // The tip is shown to logged-in users with no station once more than 40 guess
                    // items have loaded and shouldShowStationTip(7) allows it. Today's stamp is
                    // then stored under the uid for the next check.
                    view.showStationTip();
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    PreferProcessFactory.getPrefer("module_main").putInt(FZLoginManager.getInstance().getUser().uid,
                            "key_station_last_tip_time", (year * 365) + day);
                }


            }
        }));
    }

    /**
     * Adds the guess section's title row at the current end of items at most once. hasGuessTitle
     * is cleared when items is rebuilt or the guess section is removed.
     */
    private void addGuessTitle() {
        if (hasGuessTitle) {
            return;
        }
        FZHomeModuleTitle homeModuleTitle = new FZHomeModuleTitle();
        // The EventRecommend handler finds this row by this exact title text.
        homeModuleTitle.title = "猜你喜欢";
        homeModuleTitle.res = R.drawable.home_icon_youlike;
        homeModuleTitle.subTitle = "定制推荐，如你内心所想";
        homeModuleTitle.isShowSubTitle = true;
        items.add(homeModuleTitle);
        hasGuessTitle = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRecommend event) {
        // A true event re-enables load more so guess pages can load again. A false one removes the
        // guess section and disables load more.
        if (event.getRecommend()) {
            view.setLoadMoreEnabled(true);
        } else {
            // 清除猜你喜欢
            if (hasGuessTitle) {
                boolean removeAll = false;
                for (Iterator<Object> iterator = items.iterator(); iterator.hasNext(); ) {
                    Object object = iterator.next();
                    // Everything from the guess title to the end is removed. This relies on the
                    // guess section always being the last part of items, since loadGuessLoves only
                    // appends.
                    if (removeAll) {
                        iterator.remove();
                    } else if (object instanceof FZHomeModuleTitle) {
                        FZHomeModuleTitle title = (FZHomeModuleTitle) object;
                        if ("猜你喜欢".equals(title.title)) {
                            iterator.remove();
                            removeAll = true;
                        }
                    }
                }
                // Reset so a later loadGuessLoves adds the title again.
                hasGuessTitle = false;
            }
            view.setLoadMoreEnabled(false);
        }
    }

    public void bindView(FZHomeContract.View view) {

    }

    /**
     * Receives the home response for refreshAll and hands it to onHomeDataLoaded. On failure the
     * view goes back to its loading state.
     */
    private class HomeSubscriber extends FZNetBaseSubscriber<FZResponse<FZHomeData>> {

        @Override
        public void showErrorToast(String err) {
            super.showErrorToast(err);
            view.showLoading();
        }

        @Override
        public void onSuccess(FZResponse<FZHomeData> result) {
            super.onSuccess(result);
            onHomeDataLoaded(result);
        }
    }
}
