/*
 * Presents an album (a textbook or course collection) and its paged course list to
 * FZCourseAlbumContract$View. subscribe starts one chained load: the bind course, then album
 * details, then collected status, then the first course page. AlbumListSubscriber then decides how
 * the page is shown. An album that is not bought but belongs to a group-buy is held back until the
 * group-booking data arrives. Other actions share the album, courseVideos and lastViewPosition
 * fields: collecting, adding to a plan or to books, sharing, checking a purchase and switching
 * tabs. Most requests go through the RxJava 1 subscriptions from FZBasePresenter, while
 * group-booking requests use the RxJava 2 disposables; unsubscribe releases both.
 */
package refactor.business.main.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import refactor.FZApplicationGlobalData;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.event.FZEventAddBook;
import refactor.business.main.album.AddSignAlbum;
import refactor.business.main.contract.FZCourseAlbumContract$Presenter;
import refactor.business.main.contract.FZCourseAlbumContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.AlbumBindCourse;
import refactor.business.main.model.bean.AlbumDetailAd;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.LessonUnitListEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.db.bean.FZAlbumLastCourse;
import refactor.service.db.dao.FZAlbumLastCourseDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func3;

public class FZCourseAlbumPresenter extends FZBasePresenter implements FZCourseAlbumContract$Presenter {

    private FZCourseAlbumContract$View view;
    private FZMainModel model;
    private FZCourseAlbum album;
    private String userId;
    private String albumId;
    private boolean isFromList;

    /**
     * pageSize is the size of the first page only; later pages always request 20. pageOffset is
     * the offset of the page being loaded, and 0 means the list is rebuilt from scratch.
     */
    private int pageSize;
    private int pageOffset;
    protected List<FZICourseVideo> courseVideos = new ArrayList<>();
    protected List<LessonUnitListEntity.ListEntity> lessonUnits = new ArrayList<>();
    /**
     * -1 means no last-viewed course; isValidPosition treats any value from 0 up as set.
     */
    private int lastViewPosition = -1;
    /**
     * Holds the latest course page when the album is not bought and has a group-buy, so
     * loadGroupBooking can add it once the group data arrives.
     */
    private List<FZCourse> pendingCourses = new ArrayList<>();
    private boolean isSpecialSource;
    private boolean isCollageSource;
    /**
     * Set once any non-empty page has been added; refreshPurchaseState uses it to turn load-more
     * back on.
     */
    private boolean hasLoaded;
    private int sourceType;
    private String bookId = "";//相关教材id
    /**
     * Passed to every album, course-list and VIP-advert request; selectLesson changes it, and the
     * change only affects requests made afterwards.
     */
    private int listType = 4;
    /**
     * Filled by FZCourseAlbumPresenter$$ARouter$$Autowired, which looks the service up by this
     * same path.
     */
    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;

    private LightLessonRepository repository;
    private CompositeDisposable disposables;
    private BaseSchedulerProvider schedulerProvider;

    private LessonUnitListEntity lessonUnitList;
    private GroupBookingDetailEntity groupBookingDetail;
    private AlbumBindCourse bindCourse;
    /**
     * When true, the page is closed with finishPage once the list has been shown on the paths
     * where the album is not bought.
     */
    private boolean needsRefresh;

    private String url;

    /**
     * url and autoOpenColloageId are not stored here; the url field is set only through setUrl.
     * The view is handed this presenter before any loading starts, and nothing is requested until
     * subscribe is called.
     */
    public FZCourseAlbumPresenter(FZCourseAlbumContract$View view, FZMainModel model, String albumId,
                                  boolean isFromList, int sourceType, String url, String autoOpenColloageId,
                                  boolean needsRefresh) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        this.albumId = albumId;
        this.isFromList = isFromList;
        // Read here and read again by subscribe before it looks up the last viewed course.
        userId = FZLoginManager.getInstance().getUser().getStringUid();
        repository = DataInjection.provideRepository();
        disposables = new CompositeDisposable();
        schedulerProvider = DataInjection.provideSchedulerProvider();
        this.needsRefresh = needsRefresh;
        // Must run last, after all fields are set, so that mModuleLearnService is available before
        // any callback uses it.
        Router.getInstance().inject(this);
    }

    /**
     * Skipped for guests. The album tag is URL-encoded and used as the lookup key, so album must
     * already be loaded. The advert is shown only when it has a non-empty cover.
     */
    private void loadRecommendAd() {
        if (!FZLoginManager.getInstance().isGuest()) {
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getAlbumDetailAd(encodeUrl(album.tag)),
                    new FZNetBaseSubscriber<FZResponse<AlbumDetailAd>>() {

                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<AlbumDetailAd> response) {
                            super.onSuccess(response);
                            AlbumDetailAd data = response.data;
                            if (data != null && data.course_recommend != null && !com.fz.lib.utils.FZUtils.isEmptyString(data.course_recommend.getCover())) {
                                view.showTopAdvert(data.course_recommend);
                            }
                        }
                    }));
        }
    }

    /**
     * Loads a later page at the current pageOffset with a fixed size of 20, so loadAlbum must
     * advance pageOffset before calling this.
     */
    private void loadAlbumCourses() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseList(albumId, pageOffset, 20, listType),
                new AlbumListSubscriber()));
    }

    /**
     * onErrorReturn turns a failed bind-course request into an empty FZResponse, so bindCourse
     * becomes null and the album still loads instead of the whole chain failing.
     */
    private void loadAlbumAndCourses() {
        // The steps run in this order: bind-course request, fetchBindCourse (album request),
        // handleAlbumData, handleCollectedStatus, then markLastViewed on the course list.
        // AlbumListSubscriber receives the result.
        subscriptions.add(FZNetBaseSubscription.subscribe(((Observable) model.getAlbumBindCourse(albumId, listType)
                        .onErrorReturn(FZCourseAlbumPresenter::emptyResponseOnError))
                        .flatMap(r -> fetchBindCourse((FZResponse) r))
                        .flatMap(r -> handleAlbumData((FZResponse) r))
                        .flatMap(r -> handleCollectedStatus((FZResponse) r))
                        .map(r -> markLastViewed((FZResponse) r)),
                new AlbumListSubscriber()));
    }

    /**
     * URLEncoder throws only for an unsupported charset name. UTF-8 is always present, so
     * returning the raw string is just a fallback; for example, "a b" becomes "a+b".
     */
    private String encodeUrl(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Fetches the group detail first and keeps it in groupBookingDetail, then fetches up to "10"
     * group entries. Both results reach the view together on the main thread. The Disposable is
     * kept in disposables; once unsubscribe has disposed that container, RxJava 2 disposes
     * anything added to it straight away.
     */
    private void loadGroupBooking(final String collageId) {
        repository.getGroupBookingDetail(collageId)
                .flatMap(response -> {
                    groupBookingDetail = response.data;
                    return repository.getGroupBookingList(collageId, "10");
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<GroupBookingEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<GroupBookingEntity>> response) {
                        view.showGroupBookingInfo(response.data, groupBookingDetail, collageId);
                        // Reads the page that AlbumListSubscriber put aside. The limited-free
                        // times have already been copied into these objects, because they are the
                        // same list instances.
                        List pendingCourses = FZCourseAlbumPresenter.this.pendingCourses;
                        view.updateAlbumInfo(album, pageOffset);
                        if (pendingCourses != null && !pendingCourses.isEmpty()) {
                            Iterator iterator = pendingCourses.iterator();

                            while (iterator.hasNext()) {
                                FZCourse course = (FZCourse) iterator.next();
                                FZCourseTag.applyNeedBuyTag(course);
                                if (course.isFree()) {
                                    course.setTag(view.getPriceText());
                                }
                            }

                            // Courses are tagged and added only after the group info is shown, so
                            // the list and the group header appear together.
                            courseVideos.addAll(pendingCourses);
                            if (isCollageSource) {
                                updateCourseSelection();
                            }

                            hasLoaded = true;
                            view.setLoadMoreEnabled(true);
                        } else if (courseVideos.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.setLoadMoreEnabled(false);
                        }

                        // The tab jumps to the last-viewed course only on the first page; later
                        // pages must not move the selection.
                        if (pageOffset == 0 && FZCourseAlbumPresenter.this.isValidPosition(lastViewPosition)) {
                            view.setTabIndex(lastViewPosition);
                        }

                        loadRecommendAd();
                        if (needsRefresh) {
                            view.finishPage();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed group load leaves the view in its loading state, and
                        // pendingCourses is never added.
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Runs separately from the main chain. Its failures are silent because showErrorToast is
     * empty. getLessonUnits returns the old list until this succeeds.
     */
    private void loadLessonUnits(String bookId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getLessonUnits(bookId),
                new FZNetBaseSubscriber<FZResponse<LessonUnitListEntity>>() {
                    @Override
                    public void onSuccess(FZResponse<LessonUnitListEntity> response) {
                        super.onSuccess(response);
                        LessonUnitListEntity data = response.data;
                        lessonUnitList = data;
                        // Both fields are replaced wholesale. getErrorBookUrl reads lessonUnitList,
                        // so it must only be called after this succeeds.
                        lessonUnits = data.getList();
                        view.showLessonUnits();
                    }

                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
    }

    /**
     * Requests only when at least one of the slots 7, 12 or 15 is missing from the VipAdHelper
     * cache. zip waits for all three responses and stores the first bean of each non-empty list.
     */
    private void loadVipAds() {
        if (VipAdHelper.getInstance().getBean(7) == null ||
                VipAdHelper.getInstance().getBean(12) == null ||
                VipAdHelper.getInstance().getBean(15) == null) {
            final FZRequestApi api = FZNetManager.getInstance().getRequestApi();
            Observable<FZResponse> observable = Observable.zip(api.getAdvertLists("vip_marketing", 7, listType),
                    api.getAdvertLists("vip_marketing", 12, listType),
                    api.getAdvertLists("vip_marketing", 15, listType),
                    new Func3<FZResponse<List<FZAdvertBean>>, FZResponse<List<FZAdvertBean>>, FZResponse<List<FZAdvertBean>>, FZResponse>() {
                        @Override
                        public FZResponse call(FZResponse<List<FZAdvertBean>> listFZResponse1, FZResponse<List<FZAdvertBean>> listFZResponse2, FZResponse<List<FZAdvertBean>> listFZResponse4) {
                            // The combined response only signals completion with status 1; the
                            // beans are stored as a side effect and this response carries no data.
                            FZResponse response = new FZResponse();
                            response.status = 1;
                            if (com.fz.lib.utils.FZUtils.isListNotEmpty(listFZResponse1.data)) {
                                VipAdHelper.getInstance().putBean(7, listFZResponse1.data.get(0));
                            }
                            if (com.fz.lib.utils.FZUtils.isListNotEmpty(listFZResponse2.data)) {
                                VipAdHelper.getInstance().putBean(12, listFZResponse2.data.get(0));
                            }
                            if (com.fz.lib.utils.FZUtils.isListNotEmpty(listFZResponse4.data)) {
                                VipAdHelper.getInstance().putBean(15, listFZResponse4.data.get(0));
                            }
                            return response;
                        }
                    });
            subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {

                // Left empty so that advert failures show no toast.
                @Override
                public void showErrorToast(String msg) {
                }
            }));
        }
    }

    private static FZResponse emptyResponseOnError(Throwable e) {
        return new FZResponse();
    }

    /**
     * Keeps the bind-course data, which is null when the request failed, then switches the chain
     * to the album request.
     */
    private Observable fetchBindCourse(FZResponse bindCourseResponse) {
        bindCourse = (AlbumBindCourse) bindCourseResponse.data;
        return model.getCourseAlbum(albumId, isFromList, listType);
    }

    /**
     * Stands in for the collected-status request for guests: it emits a single null, and
     * handleCollectedStatus skips null.
     */
    private static void completeEmpty(Subscriber subscriber) {
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Sets album and bookId and starts the lesson-unit load unless book_id is "0". It then records
     * two analytics events and returns the collected-status request, or an empty emission for
     * guests.
     */
    private Observable handleAlbumData(FZResponse response) {
        album = (FZCourseAlbum) response.data;
        // bookId keeps book_id even when it is "0", so reloadLessonUnits can skip that case later.
        if (!"0".equals(bookId = album.book_id)) {
            loadLessonUnits(bookId);
        }
        trackAlbumBrowse(album.id, album.album_title, album.isFree());

        Map<String, Object> properties = new HashMap<>();
        properties.put("material_ID", album.id);
        properties.put("material_name", album.album_title);
        properties.put("material_price", String.valueOf(album.album_price));
        properties.put("material_vip_price", String.valueOf(album.album_vip_price));
        properties.put("is_free", album.isFree());
        properties.put("course_count", String.valueOf(album.course_num));
        FZSensorsTrack.trackEvent("dubbing_material_list_page=teaching_material_selection_page", properties);

        return FZLoginManager.getInstance().isGuest() ?
                Observable.create(FZCourseAlbumPresenter::completeEmpty) :
                model.checkAlbumCollected(albumId, albumId);
    }

    /**
     * The collected flag is updated only when a status arrived, so guests keep the album's own
     * value. The first page uses pageSize, not 20, so it can reach the last-viewed course.
     */
    private Observable handleCollectedStatus(FZResponse statusResponse) {
        if (statusResponse != null && statusResponse.data != null) {
            album.setIsCollected(((FZCourseAlbum.IsCollected) statusResponse.data).isCollected());
        }
        // When the album is not displayable, the chain ends with an error instead of a course
        // list, and no courses are added.
        return album.isDisplay() ?
                model.getCourseList(albumId, 0, pageSize, listType) :
                Observable.error(new Throwable(""));
    }

    /**
     * Marks only the course whose index equals lastViewPosition and clears the flag on all others.
     * For example, lastViewPosition 3 flags the fourth course. An index beyond the page flags
     * none.
     */
    private FZResponse markLastViewed(FZResponse response) {
        if (isValidPosition(lastViewPosition) && FZUtils.isListNotEmpty((List) response.data)) {
            for (FZCourse course : (List<FZCourse>) response.data) {
                course.isLastView = ((List<?>) response.data).indexOf(course) == lastViewPosition;
            }
        }
        return response;
    }

    private void trackAlbumBrowse(String courseId, String courseTitle, boolean isFree) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("album_id", courseId);
        properties.put("album_title", courseTitle);
        properties.put("album_is_free", isFree);
        FZSensorsTrack.track("textbook_album_browse", properties);
    }

    /**
     * Does nothing until the album has loaded. Each branch sets the local collected flag only
     * after the server call succeeds, and reports the outcome through the matching view callback.
     */
    @Override
    public void collectAlbum() {
        if (album != null) {
            if (album.isCollected()) {
                subscriptions.add(FZNetBaseSubscription.subscribe(model.bindCourseToAlbum(albumId, albumId),
                        new FZNetBaseSubscriber<FZResponse>() {

                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                view.onCancelCollectFail();
                            }

                            @Override
                            public void onSuccess(FZResponse response) {
                                super.onSuccess(response);
                                album.setIsCollected(false);
                                view.onCancelCollectSuccess();
                            }
                        }));

            } else {
                subscriptions.add(FZNetBaseSubscription.subscribe(model.unbindCourseFromAlbum(albumId, albumId),
                        new FZNetBaseSubscriber<FZResponse>() {

                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                view.onCollectFail();
                            }

                            @Override
                            public void onSuccess(FZResponse response) {
                                super.onSuccess(response);
                                album.setIsCollected(true);
                                view.onCollectSuccess();

                                // 神策：收藏专辑
                                Map<String, Object> properties = new HashMap<>();
                                properties.put("collection_type", "专辑");
                                properties.put("collection_id", album.id);
                                FZSensorsTrack.track("collection", properties);
                            }
                        }));
            }
        }
    }

    /**
     * The 500 ms delay holds back the result before subscribe reloads the whole page. The learn
     * service is refreshed only for textbook albums.
     */
    @Override
    public void shareAlbum() {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadByKey(albumId).delay(500, TimeUnit.MILLISECONDS),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        // The full reload can be skipped when isFastDoubleClick reports a call
                        // made too recently.
                        FZCourseAlbumPresenter.this.subscribe();
                        view.showReceiveSuccess();
                        view.hideProgress();
                        if (getCourseAlbum().isTextbook()) {
                            mModuleLearnService.refreshLearnData();
                        }
                    }
                }));
    }

    @Override
    public AlbumBindCourse getBindCourse() {
        return bindCourse;
    }

    /**
     * Stores the id as sign_album_id only on success. The response status is used as the lesson
     * count for the view and in the posted AddSignAlbum event.
     */
    @Override
    public void checkPurchase(String id) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.requestById(id),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        album.sign_album_id = id;
                        view.hideProgress();
                        view.setLessonCount(response.status);
                        EventBus.getDefault().post(new AddSignAlbum(response.status));
                    }
                }));
    }

    @Override
    public List<LessonUnitListEntity.ListEntity> getLessonUnits() {
        return lessonUnits;
    }

    @Override
    public String getErrorBookUrl() {
        return lessonUnitList.getErrorUrl();
    }

    @Override
    public List<FZICourseVideo> getCourseVideos() {
        return courseVideos;
    }

    /**
     * The second page starts right after the first page, whose size may have grown. For example,
     * with pageSize 24 the offsets go 24, then 44, 64 and so on.
     */
    @Override
    public void loadAlbum() {
        if (pageOffset == 0) {
            pageOffset = pageOffset + pageSize;
        } else {
            pageOffset = pageOffset + 20;
        }
        loadAlbumCourses();
    }

    /**
     * Returns the entry mode stored by setEntryMode, not a count of videos.
     */
    @Override
    public int getVideoCount() {
        return sourceType;
    }

    /**
     * Requests adverts of type album_detail for this album; only the first one is shown, as the
     * bar advert.
     */
    protected void loadAlbumAds() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("type", "album_detail");
        queryMap.put("course_album_id", albumId);

        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getAdvertsByMap(queryMap),
                new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZAdvertBean>> response) {
                        super.onSuccess(response);
                        if (FZUtils.isListNotEmpty(response.data)) {
                            view.showBarAdvert(response.data.get(0));
                        }
                    }
                }));
    }

    /**
     * Makes every loaded course selectable and mirrors its selection state from
     * FZApplicationGlobalData; it runs after each page is added for collage entry.
     */
    public void updateCourseSelection() {
        for (FZICourseVideo item : courseVideos) {
            item.setIsCanSelect(true);
            boolean isSelected = FZApplicationGlobalData.getInstance().isSelected(item);
            item.setIsSelected(isSelected);
        }
    }

    // 保存数据入口页面类型
    public void setEntryMode(int entryMode) {
        // 1000 and 1001 mark the textbook entry and 2000 marks the practice entry; any other value
        // clears both flags. Call this before subscribe, because subscribe reads the flags to
        // choose the view mode.
        isSpecialSource = entryMode == 1000
                || entryMode == 1001;
        isCollageSource = entryMode == 2000;
        sourceType = entryMode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * On success the local album is marked as planned with "1", and the plan tab is told to
     * refresh through EventBus.
     */
    @Override
    public void addAlbumToPlan(String albumId) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addAlbumToPlan(albumId),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                        view.hideProgress();
                        album.is_planed = "1";
                        view.showToast("计划添加成功!");
                        view.onAddPlanSuccess();
                    }
                }));
    }

    @Override
    public String getAlbumId() {
        return albumId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Only does something for the collage entry: it re-reads the selection states and turns
     * load-more back on once a page has loaded.
     */
    @Override
    public void refreshPurchaseState() {
        if (isCollageSource) {
            updateCourseSelection();
            view.setLoadMoreEnabled(hasLoaded);
        }
    }

    /**
     * Posts the loaded album in FZEventAddBook, so album should be loaded first. The server
     * message is shown as the toast.
     */
    @Override
    public void addAlbumToBooks() {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.shareAlbum(albumId, isFromList),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        EventBus.getDefault().post(new FZEventAddBook(album));
                        view.showToast(response.msg);
                        view.hideProgress();
                        view.onTextbookAdded();
                        mModuleLearnService.refreshLearnData();
                    }
                }));
    }

    @Override
    public void selectLesson(int listType) {
        this.listType = listType;
    }

    @Override
    public FZCourseAlbum getCourseAlbum() {
        return album;
    }

    /**
     * Each call restarts from the first page. It recomputes pageSize from the saved last-viewed
     * position, so that position falls on the first page.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        // This return comes after super.subscribe, so a rapid second call does nothing here.
        if (com.fz.lib.utils.FZUtils.isFastDoubleClick()) {
            return;
        }

        if (com.fz.lib.utils.FZUtils.isListNotEmpty(courseVideos)) {
            view.hideLoading();
        }

        pageOffset = 0;
        pageSize = 20;
        userId = FZLoginManager.getInstance().getUser().getStringUid();
        FZAlbumLastCourse lastCourse = FZAlbumLastCourseDao.getInstance().findByUidAndAlbumId(userId, albumId);
        if (lastCourse != null) {
            lastViewPosition = lastCourse.position;
            if (lastCourse.position >= pageSize) {
                //向上取偶
                pageSize = lastCourse.position % 2 == 0 ? lastCourse.position + 4
                        : lastCourse.position + 5;
            }
        }

        // The chain starts before the mode and advert calls, but its results arrive
        // asynchronously, so the view changes below happen first.
        loadAlbumAndCourses();

        if (isSpecialSource) {
            view.markTextbookReady();
        } else if (isCollageSource) {
            view.enterPracticeMode();
        }
        loadVipAds();

        loadAlbumAds();
    }

    /**
     * bookId starts as "", so nothing loads until handleAlbumData has set a real book id.
     */
    @Override
    public void reloadLessonUnits() {
        if (!"0".equals(bookId) && !"".equals(bookId)) {
            loadLessonUnits(bookId);
        }
    }

    /**
     * Out-of-range positions are ignored. Otherwise the chosen course is saved per user and album,
     * so the next subscribe can restore it. The isLastView flag then moves from the old position
     * to the new one; the cast assumes every item is an FZCourse.
     */
    @Override
    public void changeTab(int position) {
        if (position >= 0 && position < getCourseVideos().size()) {
            FZAlbumLastCourse flag = new FZAlbumLastCourse(albumId, FZLoginManager.getInstance().getUser().getStringUid(),
                    getCourseVideos().get(position).getId(), position);
            FZAlbumLastCourseDao.getInstance().saveLastCourse(flag);

            if (isValidPosition(lastViewPosition) && lastViewPosition >= 0 && lastViewPosition < getCourseVideos().size()) {
                ((FZCourse) getCourseVideos().get(lastViewPosition)).isLastView = false;
            }

            ((FZCourse) getCourseVideos().get(position)).isLastView = true;
            lastViewPosition = position;
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Disposes the group-booking subscriptions that super.unsubscribe does not cover.
        disposables.dispose();
    }

    /**
     * Throws if called before the album has loaded.
     */
    @Override
    public String getCourseTitle() {
        return album.album_title;
    }

    /**
     * Results are ignored apart from the base subscriber's default handling.
     */
    @Override
    public void reportPlayTime(String courseId, int secondsFromStart) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.reportAlbumPlayTime(albumId, courseId, secondsFromStart),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                    }
                }));
    }

    private boolean isValidPosition(int position) {
        return position >= 0;
    }

    /**
     * Receives both the chained first load and later pages. On error it still refreshes the album
     * header when album is set.
     */
    private class AlbumListSubscriber extends FZNetBaseSubscriber<FZResponse<List<FZCourse>>> {

        @Override
        public void showErrorToast(String msg) {
            view.showError(msg);
            if (album != null) {
                view.updateAlbumInfo(album, pageOffset);
            }
        }

        @Override
        public void onSuccess(FZResponse<List<FZCourse>> response) {
            super.onSuccess(response);
            // Dereferences album, which the chained load always sets before any course list
            // arrives.
            view.setCollected("1".equals(album.is_jk));

            if (pageOffset == 0) {
                courseVideos.clear();
            }

            List<FZCourse> courses = response.data;
            // A bought album is shown at once. An unbought one goes one of three ways: to its
            // collage url (closing the page), to the group-booking load when collage_id is not
            // "0", or to the same display as a bought album plus the optional finishPage.
            if (album.albumIsBuy()) {
                pendingCourses = response.data;
                view.updateAlbumInfo(album, pageOffset);

                if (courses != null && !courses.isEmpty()) {
                    for (FZCourse course : courses) {
                        FZCourseTag.applyNeedBuyTag(course);
                        if (course.isFree()) {
                            course.setTag(view.getPriceText());
                        }
                    }
                    courseVideos.addAll(courses);
                    if (isCollageSource) {
                        updateCourseSelection();
                    }
                    hasLoaded = true;
                    view.setLoadMoreEnabled(true);

                } else {
                    // An empty page shows the empty state only when nothing was loaded before;
                    // otherwise it means the list is exhausted and load-more is turned off.
                    if (courseVideos.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.setLoadMoreEnabled(false);
                    }
                }

                if (pageOffset == 0 && isValidPosition(lastViewPosition)) {
                    view.setTabIndex(lastViewPosition);
                }
                loadRecommendAd();
            } else {

                if (album.getIsColloage()) {
                    view.openUrlAndFinish(album.collage_url);
                    //专辑的成团id不为空  需要加载团信息
                } else if (!"0".equals(album.collage_id)) {
                    pendingCourses = response.data;
                    loadGroupBooking(album.collage_id);
                } else {

                    pendingCourses = response.data;
                    view.updateAlbumInfo(album, pageOffset);

                    if (courses != null && !courses.isEmpty()) {
                        for (FZCourse course : courses) {
                            FZCourseTag.applyNeedBuyTag(course);
                            if (course.isFree()) {
                                course.setTag(view.getPriceText());
                            }
                        }
                        courseVideos.addAll(courses);
                        if (isCollageSource) {
                            updateCourseSelection();
                        }
                        hasLoaded = true;
                        view.setLoadMoreEnabled(true);

                    } else {
                        if (courseVideos.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                    }

                    if (pageOffset == 0 && isValidPosition(lastViewPosition)) {
                        view.setTabIndex(lastViewPosition);
                    }
                    loadRecommendAd();
                    if (needsRefresh) {
                        view.finishPage();
                    }
                }
            }

            // Runs on every path. In the group-booking path these are the same objects held in
            // pendingCourses, so they carry the album's limited-free window before they are added.
            if (courses != null && !courses.isEmpty()) {
                for (FZCourse temp : courses) {
                    temp.limited_free_start_time = album.limited_free_start_time;
                    temp.limited_free_end_time = album.limited_free_end_time;
                }
            }
        }
    }
}
