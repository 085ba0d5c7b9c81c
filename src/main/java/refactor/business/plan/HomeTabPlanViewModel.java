/*
 * Builds and keeps the plan tab's mixed item list. Fetch methods call the shared request API,
 * rebuild listData as an ordered run of header, titles, plan items, placeholders and adverts, then
 * post to the LiveData fields so observers redraw. Guests get a short list built from the advert
 * request alone. Logged-in users get three zipped requests, then a today-statistics request when
 * every plan is finished, then a prize request. Expand, shrink, audio and voice-flag methods
 * change items already in listData in place and post again, and the state kept between loads is
 * reapplied on each rebuild.
 */
package refactor.business.plan;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.data.ListLiveData;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.data.entity.ShareEntity;
import com.fz.module.wordbook.share.CompleteShareData;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.LearnPlanCertificateInfo;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.data.FZResponseFactory;
import refactor.business.data.eventbus.TabPlanRedCirclePointEvent;
import refactor.business.plan.data.LearnPlanTodayInfo;
import refactor.business.plan.data.PlanIndexEntity;
import refactor.business.plan.impl.HomeTabCommonCompletedPlan;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.TabPlanADWrapper;
import refactor.business.plan.data.TabPlanAllCompleted;
import refactor.business.plan.data.TabPlanAudioRefreshEvent;
import refactor.business.plan.data.TabPlanEmpty;
import refactor.business.plan.data.TabPlanExpandShrink;
import refactor.business.plan.data.TabPlanHeader;
import refactor.business.plan.data.TitleData;
import refactor.business.plan.impl.HomeTabCommonPlan;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * View model behind the plan tab; listData is the one list that every builder and mutator below
 * shares, so each rebuild starts by clearing it.
 */
public class HomeTabPlanViewModel extends FZBaseMvvmViewModel {
    /**
     * Remembers whether the user last expanded or shrank the unfinished plans; fetchData only
     * restores the expanded state when its caller asks for it.
     */
    private boolean                                                 isListExpand;
    /**
     * Header from the last successful logged-in load; the next load compares its counters against
     * this one, and shareWhenAllComplted reads its totals.
     */
    private TabPlanHeader                                           tabPlanHeader;
    /**
     * Last audio event received; kept so a list rebuilt later can mark the same audio plan as
     * playing again.
     */
    private TabPlanAudioRefreshEvent                                audioRefreshEvent;
    /**
     * 首页数据
     */
    protected List<Object>                                          listData           = new ArrayList<>();
    /**
     * 首页下的推荐项集合
     */
    protected List<Object>                                          recommonDataList = new ArrayList<>();
    /**
     * 奖品列表
     */
    protected ArrayList<Object>                                     prizeList          = new ArrayList<>(16);
    /**
     * 首页列表
     */
    protected MutableLiveData<ListLiveData>                         listDataLiveData   = new MutableLiveData<>();
    /**
     * 首页底下的推荐项列表
     */
    protected MutableLiveData<ListLiveData>                         recommonListDataLiveData   = new MutableLiveData<>();
    /**
     * 奖品列表的状态
     */
    protected MutableLiveData<LoadingState>                         prizeListLiveData  = new MutableLiveData<>();
    /**
     * 是否在执行加载首页项数据
     */
    private boolean isLoading;

    /**
     * Maps a plan id to the voice flag chosen in changeVoiceFlag, so the choice survives rebuilds
     * of listData; clearCache does not empty it.
     */
    private Map<String, Integer> voiceFlagMap = new HashMap<>();

    /**
     * Drops the prize list, the cached header and the last audio event, so the next load computes
     * no comparison flags and reapplies no playing state.
     */
    protected void clearCache() {
        prizeList.clear();
        tabPlanHeader = null;
        audioRefreshEvent = null;
    }

    /**
     * Reloads with expandIfShrink false, so a list the user had expanded comes back shrunk.
     */
    protected void fetchData() {
        fetchData(false);
    }

    /**
     * 获取未登陆数据
     */
    private void fetchGuesterData() {
        // Cleared before the request as well as in onSuccess, so the guest list never shows stale
        // logged-in items while the advert call is pending.
        listData.clear();
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getAdverts("learn_plan"),
                new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Both the loading state and the list are posted on failure, so the page
                        // leaves its loading view even though no list was built.
                        loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(msg));
                        listDataLiveData.postValue(ListLiveData.of(-1));
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZAdvertBean>> o) {
                        super.onSuccess(o);
                        // Guest list order: guest header, empty-plan placeholder, then the
                        // add-plan title and one advert only when the server returned adverts.
                        listData.clear();
                        //计划头部
                        listData.add(TabPlanHeader.createGuesterEntity());
                        //提醒文本
                        TabPlanEmpty tabPlanEmpty = new TabPlanEmpty();
                        tabPlanEmpty.chickenSoup = (CommonData.getString(R.string.plan_chicken_soup));
                        listData.add(tabPlanEmpty);
                        // padding16 holds 12 dp converted to pixels, used on all four sides of the
                        // add-plan title here.
                        int padding16 = FZUtils.dip2px(IShowDubbingApplication.getInstance(), 12);
                        if (FZUtils.isListNotEmpty(o.data)) {
                            //添加计划标题
                            TitleData addTitleData = new TitleData(CommonData.getString(R.string.add_plan));
                            addTitleData.moreStyle = TitleData.MORE_STYLE_ADD_PLAN;
                            addTitleData.titleStyle = TitleData.TITLE_STYLE_ADD_PLAN;
                            addTitleData.showMore = true;
                            addTitleData.paddingLeft = padding16;
                            addTitleData.paddingTop = padding16;
                            addTitleData.paddingRight = padding16;
                            addTitleData.paddingBottom = padding16;
                            listData.add(addTitleData);
                            // Only the first advert is added, as the bare bean; the logged-in path
                            // instead wraps the whole advert list in a TabPlanADWrapper.
                            listData.add(o.data.get(0));
                        }

                        // The guest path never touches isLoading, so it neither blocks nor is
                        // blocked by a logged-in load.
                        loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                        listDataLiveData.postValue(ListLiveData.of(2));
                    }
                }));
    }

    /**
     * 请求奖品数据
     */
    private void fetchPrizeData() {
        // Requested after each successful logged-in load; it refills prizeList and signals
        // prizeListLiveData only when at least one entry was found.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getCertificateInfo(),
                new FZNetBaseSubscriber<FZResponse<LearnPlanCertificateInfo>>(){
                    @Override
                    public void onSuccess(FZResponse<LearnPlanCertificateInfo> stringFZResponse) {
                        super.onSuccess(stringFZResponse);
                        prizeList.clear();
                        // A certificate counts only when it has an id, and a prize only when it
                        // has a picture; with neither, prizeList stays empty and nothing is
                        // posted.
                        if (stringFZResponse.data.certificate != null && stringFZResponse.data.certificate.id != null){
                            prizeList.add(CertificateWrapperInfo.mapperPlanBean(stringFZResponse.data.certificate));
                        }

                        if(stringFZResponse.data.prize != null && !TextUtils.isEmpty(stringFZResponse.data.prize.pic)){
                            prizeList.add(stringFZResponse.data.prize);
                        }
                        if(prizeList.size() > 0){
                            prizeListLiveData.postValue(LoadingState.SHOW_CONTENT);
                        }
                    }

                    // Failures here show no toast and post no state, so the prize area simply
                    // keeps whatever it showed before.
                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
    }

    /**
     * 添加计划
     */
    public void addPlanWithAlbum(String albumId){
        // Adds the album with type album to the learning plan; after success it reloads the whole
        // tab through fetchData(), which also shrinks an expanded list.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().addLearnPlanByType("album", albumId),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse o) {
                        super.onSuccess(o);
                        ToastUtils.show(CommonData.getString(R.string.toast_add_succeed));
                        fetchData();
                    }
                }));
    }

    public void removePlanWithAlbum(String albumId){
    }

    /**
     * Marks the matching audio plan as playing when the event starts with a non-empty plan id, and
     * as stopped otherwise; the event is stored first so fetchData can restore the playing mark
     * after a rebuild.
     */
    protected void refreshAudioByEventBus(TabPlanAudioRefreshEvent tabPlanAudioRefreshEvent) {
        audioRefreshEvent = tabPlanAudioRefreshEvent;
        if (audioRefreshEvent.start && !TextUtils.isEmpty(audioRefreshEvent.planId)) {
            for (Object object : listData) {
                if (object instanceof PlanIndexEntity) {
                    PlanIndexEntity planIndexEntity = (PlanIndexEntity) object;
                    if ("audio".equals(planIndexEntity.getType())) {
                        // Only items whose type is audio and whose id equals the event's plan id
                        // change; every other item keeps its state.
                        if (audioRefreshEvent.planId != null && audioRefreshEvent.planId.equals(planIndexEntity.id)) {
                            planIndexEntity.audio.isPlaying = true;
                        }
                    }
                }
            }
        } else {
            for (Object object : listData) {
                if (object instanceof PlanIndexEntity) {
                    PlanIndexEntity planIndexEntity = (PlanIndexEntity) object;
                    if ("audio".equals(planIndexEntity.getType())) {
                        // In the stop branch a null plan id matches nothing, so no item changes
                        // but the list is still posted.
                        if (audioRefreshEvent.planId != null && audioRefreshEvent.planId.equals(planIndexEntity.id)) {
                            planIndexEntity.audio.isPlaying = false;
                        }
                    }
                }
            }
        }
        listDataLiveData.postValue(ListLiveData.of(2));
    }

    /**
     * Calls changeState on every TabPlanExpandShrink item, then clears isHide on every plan item
     * and main-course bean so the whole unfinished list shows.
     */
    protected void expandList() {
        isListExpand = true;
        for (int index = 0; index < listData.size(); index++) {
            Object object = listData.get(index);
            if (object instanceof TabPlanExpandShrink) {
                TabPlanExpandShrink tabPlanExpandShrink = (TabPlanExpandShrink) object;
                tabPlanExpandShrink.changeState();
            }
        }
        for (Object object : listData) {
            if (object instanceof PlanIndexEntity) {
                PlanIndexEntity planIndexEntity = (PlanIndexEntity) object;
                planIndexEntity.isHide = false;
            } else if (object instanceof PlanIndexEntity.MainCourseBean) {
                PlanIndexEntity.MainCourseBean mainCourseBean = (PlanIndexEntity.MainCourseBean) object;
                mainCourseBean.isHide = false;
            }
        }
        listDataLiveData.postValue(ListLiveData.of(2));
    }

    /**
     * Mirror of expandList: after toggling the expand/shrink item, only the first plan item or
     * main-course bean stays visible.
     */
    protected void shrinkList() {
        isListExpand = false;
        for (int index = 0; index < listData.size(); index++) {
            Object object = listData.get(index);
            if (object instanceof TabPlanExpandShrink) {
                TabPlanExpandShrink tabPlanExpandShrink = (TabPlanExpandShrink) object;
                tabPlanExpandShrink.changeState();
            }
        }
        // size counts plan items and main-course beans together, so whichever of the two comes
        // first in listData is the one left visible.
        int size = 0;
        for (Object object : listData) {
            if (object instanceof PlanIndexEntity) {
                PlanIndexEntity planIndexEntity = (PlanIndexEntity) object;
                // Example: with three unfinished plans, size is 0, 1, 2 in turn, giving isHide
                // false, true, true.
                planIndexEntity.isHide = size == 0 ? false : true;
                size++;
            } else if (object instanceof PlanIndexEntity.MainCourseBean) {
                PlanIndexEntity.MainCourseBean mainCourseBean = (PlanIndexEntity.MainCourseBean) object;
                mainCourseBean.isHide = size == 0 ? false : true;
                size++;
            }

        }
        listDataLiveData.postValue(ListLiveData.of(2));
    }

    /**
     * 获取首页列表项， 避免重复加载
     * @param expandIfShrink 如果是收缩状态, 是否要带加载展开状态
     */
    protected void fetchData(boolean expandIfShrink) {
        // LOADING is posted before the isLoading check, so a call that is dropped as a duplicate
        // still posts the loading state; the running load ends it later.
        loadingStateLiveData.postValue(LoadingState.LOADING);

        //如果是未登陆状态， 走未登陆接口逻辑
        if (FZLoginManager.getInstance().isGuest()) {
            fetchGuesterData();
            return;
        }

        //如果正在加载就不继续执行加载
        if (isLoading) return;
        // Set before subscribing and reset in both onSuccess and showErrorToast, so only one
        // logged-in load runs at a time.
        isLoading = true;
        // The three requests run together through zip; the combining function rebuilds listData,
        // and flatMap then decides whether a fourth request is needed.
        Observable<FZResponse<LearnPlanTodayInfo>> completeObser = Observable.zip(
                FZNetManager.getInstance().getRequestApi().getPlanRecordHeader(),
                FZNetManager.getInstance().getRequestApi().getAdverts("learn_plan"),
                FZNetManager.getInstance().getRequestApi().getPlanIndexList(),
                new Func3<FZResponse<TabPlanHeader>, FZResponse<List<FZAdvertBean>>, FZResponse<List<PlanIndexEntity>>, FZResponse>() {
                    // Returns a failure response when the header is missing, otherwise the
                    // plan-list response, so later steps go by that response's status.
                    @Override
                    public FZResponse call(FZResponse<TabPlanHeader> tabPlanHeaderFZResponse
                            , FZResponse<List<FZAdvertBean>> fZAdvertBeans,
                                           FZResponse<List<PlanIndexEntity>> fZResponse) {

                        // Cleared first, so a header failure leaves listData empty rather than
                        // half built.
                        listData.clear();
                        //如果头部数据异常,报错，不再继续展示
                        if (tabPlanHeaderFZResponse.data == null) return FZResponseFactory.createFailResponse("数据错误");

                        // With a previous header cached, the new header's up-indicator flags come
                        // from comparing each counter with the earlier value; on the first load,
                        // or after clearCache, they stay as received.
                        if (tabPlanHeader != null) {
                            tabPlanHeaderFZResponse.data.showDurationUp = tabPlanHeader.getLearnDurationInt() < tabPlanHeaderFZResponse.data.getLearnDurationInt();
                            tabPlanHeaderFZResponse.data.showPlanUp = tabPlanHeader.getFinishTimeInt() < tabPlanHeaderFZResponse.data.getFinishTimeInt();
                            tabPlanHeaderFZResponse.data.showDurationUp = tabPlanHeader.getOpenTimesInt() < tabPlanHeaderFZResponse.data.getOpenTimesInt();
                        }
                        tabPlanHeader = tabPlanHeaderFZResponse.data;
                        // The avatar comes from the logged-in user instead of the header response.
                        tabPlanHeader.avatar = FZLoginManager.getInstance().getUser().avatar;
                        listData.add(tabPlanHeader);

                        //添加今日计划标题
                        int padding16 = FZUtils.dip2px(IShowDubbingApplication.getInstance(), 12);
                        // Today-plan title gets left, top and right padding but no bottom padding,
                        // unlike the add-plan title.
                        TitleData todayPlanTitleData = new TitleData(CommonData.getString(R.string.today_plan));
                        todayPlanTitleData.paddingLeft = padding16;
                        todayPlanTitleData.paddingTop = padding16;
                        todayPlanTitleData.paddingRight = padding16;
                        listData.add(todayPlanTitleData);

                        //处理 加载数据， 今天是否有未完成项， 如果有未完成项 显示再列表中，否则显示全部完成
                        if (FZUtils.isListEmpty(fZResponse.data)) {
                            // An empty plan list shows the placeholder and posts a red-dot event
                            // with false, so no badge appears when nothing is planned.
                            TabPlanEmpty tabPlanEmpty = new TabPlanEmpty();
                            tabPlanEmpty.chickenSoup = (CommonData.getString(R.string.plan_chicken_soup));
                            listData.add(tabPlanEmpty);
                            EventBus.getDefault().post(new TabPlanRedCirclePointEvent(false));
                        } else {
                            // Each plan goes to exactly one of two lists by today_finish: only the
                            // string "1" counts as finished, and any other value, null included,
                            // counts as unfinished.
                            List<PlanIndexEntity> unFinishList = new ArrayList<>();
                            List<HomeTabCommonCompletedPlan> finishList = new ArrayList<>();
                            for (int index = 0; index < fZResponse.data.size(); index++) {
                                PlanIndexEntity planIndexEntity = fZResponse.data.get(index);
                                // A user_collect plan with no user_collect payload is skipped and
                                // lands in neither list, so it is not counted in shrinkCount.
                                if ("user_collect".equals(planIndexEntity.getType()) && planIndexEntity.user_collect == null) {
                                    continue;
                                }
                                if (!"1".equals(planIndexEntity.today_finish)) {
                                    unFinishList.add(planIndexEntity);
                                } else {
                                    // Finished plans are converted with PlanIndexEntity.mapper, so
                                    // the finished section holds HomeTabCommonCompletedPlan
                                    // objects instead of the raw entities.
                                    HomeTabCommonCompletedPlan finishPlan = PlanIndexEntity.mapper(planIndexEntity);
                                    finishList.add(finishPlan);
                                }
                            }
                            TabPlanExpandShrink tabPlanExpandShrink = new TabPlanExpandShrink();
                            // shrinkCount holds the number of unfinished plans, including the one
                            // that stays visible.
                            tabPlanExpandShrink.shrinkCount = unFinishList.size();
                            // Stays expanded only when the caller asked for it and the user had
                            // expanded before; for example, fetchData(false) after expandList
                            // gives false.
                            tabPlanExpandShrink.isExpanded = expandIfShrink && isListExpand;
                            // With plans present but none unfinished, the all-completed item
                            // stands in for the unfinished section; flatMap later looks for it to
                            // decide whether to load today's statistics.
                            if (FZUtils.isListEmpty(unFinishList)) {
                                TabPlanAllCompleted tabPlanAllCompleted = new TabPlanAllCompleted();
                                listData.add(tabPlanAllCompleted);
                                EventBus.getDefault().post(new TabPlanRedCirclePointEvent(false));
                            } else {
                                // The red-dot event is true only on this branch, where at least
                                // one unfinished plan exists.
                                EventBus.getDefault().post(new TabPlanRedCirclePointEvent(true));
                                for (int index = 0; index < unFinishList.size(); index++) {
                                    PlanIndexEntity planIndexEntity = unFinishList.get(index);
                                    // When not expanded, only index 0 shows; when expanded, every
                                    // unfinished plan shows.
                                    planIndexEntity.isHide = tabPlanExpandShrink.isExpanded || index == 0 ? false : true;
                                    // A main_course plan is shown through its main_course bean,
                                    // which copies the hide state and keeps a back-reference to
                                    // its plan, so expand and shrink must handle both types.
                                    if ("main_course".equals(planIndexEntity.type)) {
                                        PlanIndexEntity.MainCourseBean mainCourseBean = planIndexEntity.main_course;
                                        mainCourseBean.isHide = planIndexEntity.isHide;
                                        mainCourseBean.planIndexEntity = planIndexEntity;
                                        listData.add(mainCourseBean);
                                    } else {
                                        listData.add(planIndexEntity);
                                    }
                                }
                                // The expand/shrink control is added only when more than one plan
                                // is unfinished, since with one there is nothing to hide.
                                if (unFinishList.size() > 1) {
                                    //判断添加收缩项
                                    listData.add(tabPlanExpandShrink);
                                }
                            }

                            //添加完成的计划
                            if (!FZUtils.isListEmpty(finishList)) {
                                //添加完成计划标题
                                TitleData hadFinishPlanTitleData = new TitleData(CommonData.getString(R.string.harvest_today));
                                // The finished-section title gets 24 dp of top padding to separate
                                // it from the unfinished items above.
                                hadFinishPlanTitleData.paddingLeft = padding16;
                                hadFinishPlanTitleData.paddingTop = FZUtils.dip2px(IShowDubbingApplication.getInstance(), 24);
                                hadFinishPlanTitleData.paddingRight = padding16;
                                listData.add(hadFinishPlanTitleData);
                                listData.addAll(finishList);
                            }
                        }

                        //添加计划标题和广告
                        TitleData addPlanTitleData = new TitleData(CommonData.getString(R.string.add_plan));
                        // The add-plan title and advert block close every logged-in list, whatever
                        // the state of the plans.
                        addPlanTitleData.moreStyle = TitleData.MORE_STYLE_ADD_PLAN;
                        addPlanTitleData.titleStyle = TitleData.TITLE_STYLE_ADD_PLAN;
                        addPlanTitleData.showMore = true;
                        addPlanTitleData.paddingLeft = padding16;
                        addPlanTitleData.paddingTop = FZUtils.dip2px(IShowDubbingApplication.getInstance(), 24);
                        addPlanTitleData.paddingRight = padding16;
                        addPlanTitleData.paddingBottom = padding16;
                        listData.add(addPlanTitleData);
                        // All adverts are wrapped together in one TabPlanADWrapper item.
                        if (FZUtils.isListNotEmpty(fZAdvertBeans.data)) {
                            listData.add(new TabPlanADWrapper(fZAdvertBeans.data));
                        }

                        // Restores the playing mark from the last audio event, because the rebuilt
                        // items come fresh from the response.
                        if (audioRefreshEvent != null && audioRefreshEvent.start && !TextUtils.isEmpty(audioRefreshEvent.planId)) {
                            for (Object object : listData) {
                                if (object instanceof PlanIndexEntity) {
                                    PlanIndexEntity planIndexEntity = (PlanIndexEntity) object;
                                    if ("audio".equals(planIndexEntity.getType())) {
                                        if (audioRefreshEvent.planId.equals(planIndexEntity.id)) {
                                            planIndexEntity.audio.isPlaying = true;
                                        }
                                    }
                                }
                            }
                        }
                        return fZResponse;
                    }
                }).flatMap(new Func1<FZResponse, Observable<FZResponse<LearnPlanTodayInfo>>>() {
            @Override
            public Observable<FZResponse<LearnPlanTodayInfo>> call(FZResponse fZResponse) {
                // A failed response from the combining step, such as the missing-header case, is
                // passed on unchanged; the cast only satisfies the declared type.
                if (fZResponse.status != 1) {
                    return Observable.just((FZResponse<LearnPlanTodayInfo>) fZResponse);
                }
                // The all-completed item in listData is the sign that every plan is finished, and
                // only then are today's statistics requested.
                boolean isAllTaskComplted = false;
                for (Object object : listData) {
                    if (object instanceof TabPlanAllCompleted) {
                        isAllTaskComplted = true;
                        break;
                    }
                }
                if (isAllTaskComplted) {
                    return FZNetManager.getInstance().getRequestApi().getLearnPlanTodayInfo();
                } else {
                    // Otherwise a status 1 response with null data is made up, so the subscriber
                    // takes its success path but skips filling statistics.
                    FZResponse<LearnPlanTodayInfo> fZResponse2 = new FZResponse<>();
                    fZResponse2.status = 1;
                    fZResponse2.data = null;
                    return Observable.just(fZResponse2);
                }
            }
        });
        // Subscriptions go into mSubscriptions, the same store used by the other fetch requests.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(completeObser, new FZNetBaseSubscriber<FZResponse<LearnPlanTodayInfo>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // isLoading is reset on failure too, otherwise every later logged-in load would
                // return early.
                isLoading = false;
                loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(msg));
            }

            @Override
            public void onSuccess(FZResponse<LearnPlanTodayInfo> o) {
                super.onSuccess(o);
                // Data is non-null only when the statistics request was made, and then only the
                // first all-completed item is filled.
                if (o.data != null) {
                    for (Object object : listData) {
                        if (object instanceof TabPlanAllCompleted) {
                            TabPlanAllCompleted tabPlanAllCompleted = (TabPlanAllCompleted) object;
                            tabPlanAllCompleted.todayOpenCount = String.valueOf(o.data.open_times);
                            // Minutes are rounded up: 125 seconds gives 2 + 1 = 3, while 120
                            // seconds gives exactly 2.
                            tabPlanAllCompleted.todayDurationMin = String.valueOf((o.data.study_seconds/60 + (o.data.study_seconds%60 == 0 ? 0 : 1)));
                            tabPlanAllCompleted.learnDayCount = String.valueOf(o.data.continue_days);
                            tabPlanAllCompleted.exceedPercent = String.valueOf(o.data.execution);
                            break;
                        }
                    }
                }

                //获取奖品数据
                fetchPrizeData();

                // Each plan item with a video URL gets its remembered voice flag from
                // voiceFlagMap, or 1 when none was stored.
                for (Object object : listData) {
                    if (object instanceof HomeTabCommonPlan) {
                        HomeTabCommonPlan homeTabCommonPlan = (HomeTabCommonPlan) object;
                        if (!TextUtils.isEmpty(homeTabCommonPlan.getVideoUrl())) {
                            Integer voiceFlag = voiceFlagMap.get(homeTabCommonPlan.getPlanId());
                            if (voiceFlag != null) {
                                homeTabCommonPlan.setVoiceFlag(voiceFlag.intValue());
                            } else {
                                homeTabCommonPlan.setVoiceFlag(1);
                            }
                        }
                    }
                }
                // State is posted only after the list, statistics and voice flags are in place, so
                // observers see one finished list.
                isLoading = false;
                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                listDataLiveData.postValue(ListLiveData.of(2));
            }
        }));
    }
    /**
     * Sets the voice flag on the first plan item with a video URL whose plan id matches, remembers
     * it for later rebuilds and posts the list; id must not be null, and no match means no change
     * and no post.
     */
    public void changeVoiceFlag(String id, int voiceFlag) {
        for (Object object : listData) {
            if (object instanceof HomeTabCommonPlan) {
                HomeTabCommonPlan homeTabCommonPlan = (HomeTabCommonPlan) object;
                if (!TextUtils.isEmpty(homeTabCommonPlan.getVideoUrl())) {
                    if (id.equals(homeTabCommonPlan.getPlanId())) {
                        homeTabCommonPlan.setVoiceFlag(voiceFlag);
                        voiceFlagMap.put(id,voiceFlag);
                        listDataLiveData.postValue(ListLiveData.of(2));
                        break;
                    }
                }
            }
        }
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Loads the recommendation list only when isFetchRecommendPlan allows it and listData holds no
     * plan item or all-completed item, so recommendations appear only for a tab with no plans
     * shown.
     */
    protected void fetchRecommendData() {
        if (!isFetchRecommendPlan()) return;
        for (Object object : listData) {
            if (object instanceof HomeTabCommonPlan || object instanceof TabPlanAllCompleted) return;
        }
        // The grade comes from the user's saved evaluation choice and is sent as a string, with 1
        // and null as the other arguments.
        int grade = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getRecommendPlanIndex(grade + "", 1, null), new FZNetBaseSubscriber<FZResponse<List<PlanRecommendEntity>>>() {
            @Override
            public void onSuccess(FZResponse<List<PlanRecommendEntity>> o) {
                super.onSuccess(o);
                // The recommendation list is rebuilt from scratch on each success and kept apart
                // from listData, with its own LiveData.
                recommonDataList.clear();
                int padding16 = FZUtils.dip2px(IShowDubbingApplication.getInstance(), 12);
                // Each recommendation group with a non-empty gallery adds a title and then one
                // item per gallery entry; groups with empty galleries add nothing.
                for (PlanRecommendEntity planRecommendEntity : o.data) {
                    if (FZUtils.isListNotEmpty(planRecommendEntity.gallery)) {
                        //添加标题
                        TitleData titleData = new TitleData(planRecommendEntity.title);
                        titleData.paddingLeft = padding16;
                        titleData.paddingTop = padding16;
                        recommonDataList.add(titleData);
                        for (PlanRecommendEntity.GalleryBean galleryBean : planRecommendEntity.gallery) {
                            // The type string picks the item to add: 7 maps through EasyBean, 1 to
                            // 4 take the album, fm, main or words_book field, 5 and 6 map through
                            // SchemeBean, and any other type is skipped.
                            if ("7".equals(galleryBean.type)) {
                                PlanRecommendEntity.EasyBean easyBean = new PlanRecommendEntity.EasyBean();
                                recommonDataList.add(easyBean.mapper(galleryBean));
                            } else if ("1".equals(galleryBean.type)) {
                                recommonDataList.add(galleryBean.album);
                            } else if ("2".equals(galleryBean.type)) {
                                recommonDataList.add(galleryBean.fm);
                            } else if ("3".equals(galleryBean.type)) {
                                recommonDataList.add(galleryBean.main);
                            } else if ("4".equals(galleryBean.type)) {
                                recommonDataList.add(galleryBean.words_book);
                            } else if ("5".equals(galleryBean.type) || "6".equals(galleryBean.type)) {
                                PlanRecommendEntity.SchemeBean schemeBean = new PlanRecommendEntity.SchemeBean();
                                recommonDataList.add(schemeBean.mapper(galleryBean));
                            }
                        }
                    }
                }
                recommonListDataLiveData.postValue(ListLiveData.of(2));
            }

            @Override
            public void showErrorToast(String msg) {

            }
        }));
    }

    /**
     * Returns true unless the day of year stored for this user under the recommendation key equals
     * today's; the default of -1 means a user with nothing stored always passes.
     */
    private boolean isFetchRecommendPlan() {
        Calendar calendar = Calendar.getInstance();
        // Only the day of year is compared, so the same day in a different year also counts as
        // already shown.
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        String uid = FZLoginManager.getInstance().getUser().uid + "";
        int preToday = PreferProcessFactory.getProcess("module_main")
                .getValue(uid, "PREFER_KEY_SHOW_RECOMMON_PLAN", -1);
        if (today != preToday) return true;
        return false;
    }

    /**
     * Requests share text and images, then opens the plan-complete share page with finished-time,
     * duration and open-count totals from the cached header; that header must be set by an earlier
     * successful logged-in load.
     */
    public void shareWhenAllComplted() {
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getWordsBookShareContent(), new FZNetBaseSubscriber<FZResponse<ShareEntity>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<ShareEntity> o) {
                super.onSuccess(o);
                // The first two strings are fixed share texts, the English, Chinese and picture
                // fields come from the response, and the final true is passed straight to
                // CompleteShareData.
                CompleteShareData completeShareData = new CompleteShareData("声动口语，趣味学单词"
                        , "我正在明言学堂刷视频学英语", o.data.share_en
                        , o.data.share_cn, o.data.share_pic
                        , tabPlanHeader.getFinishTimeInt(), tabPlanHeader.getLearnDurationInt()
                        , tabPlanHeader.getOpenTimesInt(), true);
                WordBookRouter.openPlanCompleteShare(completeShareData);
            }
        });
    }
}
