/*
 * Drives a screen that plays a series of learning videos along one route. fetchData resets the
 * paging state, then loads the route's totals and the first video's detail at the same time. After
 * that, fetchNextVideo appends one more VideoData each time the viewer reaches the newest loaded
 * entry. Each video detail is requested with mRouteId plus an id read from the next-list at
 * mIndex, so setRouteId and setNextList must be called before fetchData. Results reach the UI
 * through the public LiveData fields. mVideoDataList, mIndex and mCurrent together form the shared
 * paging state.
 */
package com.fz.module.customlearn.video;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.entity.LearnVideoEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VideoHostViewModel extends BaseViewModel {

    private static final String TAG = "VideoHostViewModel";

    /**
     * Sentinel for mIndex and mSize meaning no id list was given; while either holds it,
     * fetchVideoDetail and fetchNextVideo return at once, and OPTION_START_VIDEO is the first
     * index used when a list exists.
     */
    private static final int NORMAL_START_VIDEO = -1;
    private static final int OPTION_START_VIDEO = 0;
    private static final int OPTION_NEXT_VIDEO = 1;
    private static final int OPTION_LAST_VIDEO = 2;
    private static final int OPTION_CONTINUE_VIDEO = 3;


    /**
     * mIndex is the position in the next-list of the newest requested video and mSize is that
     * list's length; mIndex reaching mSize ends learning or review.
     */
    private int mIndex;
    private int mSize;

    private boolean mIsContinue;
    private boolean mIsNeedReview;

    /**
     * Shared by the route-info and video-detail requests, so whichever callback runs last decides
     * the final state.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public final MutableLiveData<Integer> videoCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> sentenceCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> wordCount = new MutableLiveData<>(0);

    public final MutableLiveData<Integer> nowCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> targetCount = new MutableLiveData<>(0);

    /**
     * Posted false after a video is appended, and when fetchNextVideo has nothing to load.
     */
    public final MutableLiveData<Boolean> isAddFirst = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLearnComplete = new MutableLiveData<>();

    public final MutableLiveData<PlayMode> playMode = new MutableLiveData<>(PlayMode.ALL);

    public final MutableLiveData<Boolean> clickFollowUp = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clickPlayMode = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showBottom = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFetchDataSuc = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isReviewComplete = new MutableLiveData<>();

    private String mPathTitle;

    private DubService mDubService;
    private GradeEngine mGradeEngine;

    /**
     * One item is appended per successful detail request, in request order; fetchData clears it.
     */
    private final List<VideoData> mVideoDataList = new ArrayList<>();

    private int mCurrent;
    /**
     * Offset that getCurrent subtracts from mCurrent; with the default 100, a mCurrent of 102 maps
     * to list index 2.
     */
    private int mFirstPosition = 100;

    private String mRouteId;
    /**
     * Ids read by position: mIndex selects the one to load, and fetchData takes mSize from its
     * length.
     */
    private ArrayList<String> mNextList;
    private boolean mIsFetchingNext;
    private boolean mIsFetchingLast;

    private int mReviewCount;

    public VideoHostViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Loads the id at mIndex (0 right after fetchData) and appends the result; isFetchDataSuc
     * tells observers whether this first load worked.
     */
    private void fetchVideoDetail() {
        if (mIndex == NORMAL_START_VIDEO || mSize == NORMAL_START_VIDEO) {
            return;
        }
        String next;
        // With an empty list this posts showLearnComplete and still sends the request with an
        // empty id.
        if (FZUtils.isListNotEmpty(getNextList())) {
            next = getNextList().get(mIndex);
        } else {
            showLearnComplete.setValue(true);
            next = "";
        }
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getCourseDetail(mRouteId, next)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LearnVideoEntity>>() {
                    @Override
                    public void handleResponse(Response<LearnVideoEntity> response) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        LearnVideoEntity entity = response.data;
                        mVideoDataList.add(VideoData.fromEntity(entity));
                        isAddFirst.setValue(false);
                        isFetchDataSuc.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                        isFetchDataSuc.setValue(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to mCompositeDisposable together with the other requests of this
                        // view model.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Copies the route's totals into the count LiveData fields and keeps the title for
     * getPathTitle.
     */
    private void handleLearnVideo(LearnVideoEntity.RouteInfoEntity entity) {


        videoCount.setValue(entity.courseNum);
        wordCount.setValue(entity.wordsNum);
        sentenceCount.setValue(entity.sentenceNum);
        nowCount.setValue(entity.learnNum);
        targetCount.setValue(entity.knowledge_num);

        mPathTitle = entity.title;
    }

    /**
     * Starts from the no-list sentinels and an empty mVideoDataList, then switches to index 0 with
     * mSize set only when a next-list exists. Example: three ids give mSize 3 and mIndex 0, so
     * fetchVideoDetail loads the first id.
     */
    public void fetchData() {
        mIndex = NORMAL_START_VIDEO;
        mSize = NORMAL_START_VIDEO;
        mVideoDataList.clear();
        if (FZUtils.isListNotEmpty(getNextList())) {
            mSize = getNextList().size();
            mIndex = OPTION_START_VIDEO;
        }

        // Both requests start here, both set LOADING first, and their callbacks may arrive in
        // either order.
        fetchRouteNumInfo();
        fetchVideoDetail();
    }

    /**
     * Moves to the next id only when getCurrent() equals mIndex, that is, when the viewer is on
     * the newest requested video.
     */
    public void fetchNextVideo() {
        if (mIndex == NORMAL_START_VIDEO || mSize == NORMAL_START_VIDEO) {
            return;
        }
        // Blocks overlapping requests; both request callbacks below clear the flag.
        if (mIsFetchingNext) {
            return;
        }
        // Example with three ids: at mIndex 2 and getCurrent() 2, mIndex becomes 3, which equals
        // mSize. That posts isReviewComplete when review is needed and showLearnComplete
        // otherwise, and mIndex stays at 3.
        if (getCurrent() == mIndex) {
            mIndex++;
            if (mIndex >= mSize && isNeedReview()) {
                isReviewComplete.setValue(true);
                return;
            }
            if (mIndex >= mSize) {
                showLearnComplete.setValue(true);
                return;
            }
        } else {
            // When the viewer is behind the newest entry, no request is made.
            isAddFirst.setValue(false);
            return;
        }

        mIsFetchingNext = true;
        loadingState.setValue(LoadingState.MODAL_LOADING);


        if (mCurrent < mVideoDataList.size() - 1) {
            isAddFirst.setValue(false);
        } else {

            // Loads the id at the incremented mIndex and appends it as the next VideoData.
            mRepository.
                    getCourseDetail(mRouteId, getNextList().get(mIndex))
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<LearnVideoEntity>>() {
                        @Override
                        public void handleResponse(Response<LearnVideoEntity> response) {
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                            mIsFetchingNext = false;
                            LearnVideoEntity entity = response.data;
                            mVideoDataList.add(VideoData.fromEntity(entity));
                            isAddFirst.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                            mIsFetchingNext = false;
                            // Undoes the increment so the next call asks for the same id again.
                            mIndex--;
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        }
    }

    /**
     * Loads route-wide totals for mRouteId and passes them to handleLearnVideo.
     */
    public void fetchRouteNumInfo() {

        loadingState.setValue(LoadingState.LOADING);

        mRepository
                .getRouteNumInfo(mRouteId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LearnVideoEntity.RouteInfoEntity>>() {
                    @Override
                    public void handleResponse(Response<LearnVideoEntity.RouteInfoEntity> response) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        LearnVideoEntity.RouteInfoEntity entity = response.data;
                        handleLearnVideo(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                        // A failure here sends the same isFetchDataSuc false signal as a failed
                        // first video load.
                        isFetchDataSuc.setValue(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Turns the raw value given to setCurrent into an index of mVideoDataList by removing
     * mFirstPosition.
     */
    public int getCurrent() {
        return mCurrent - mFirstPosition;
    }

    /**
     * getCurrent() must lie in 0..size-1, otherwise List.get throws IndexOutOfBoundsException.
     */
    public VideoData getCurrentVideoData() {
        return mVideoDataList.get(getCurrent());
    }

    public DubService getDubService() {
        return mDubService;
    }

    public int getFirstPosition() {
        return mFirstPosition;
    }

    public GradeEngine getGradeEngine() {
        return mGradeEngine;
    }

    public ArrayList<String> getNextList() {
        return mNextList;
    }

    /**
     * Returns the same element as getCurrentVideoData.
     */
    public VideoData getNextVideoId() {
        return mVideoDataList.get(getCurrent());
    }

    public String getPathTitle() {
        return mPathTitle;
    }

    public int getReviewCount() {
        return mReviewCount;
    }

    public String getRouteId() {
        return mRouteId;
    }

    /**
     * Returns the live list rather than a copy, so callers see later appends, and any change they
     * make affects paging.
     */
    public List<VideoData> getVideoDataList() {
        return mVideoDataList;
    }

    public boolean isContinue() {
        return mIsContinue;
    }

    public boolean isNeedReview() {
        return mIsNeedReview;
    }

    /**
     * Sends the duration for mRouteId; the result is only logged.
     */
    public void reportLearnDuration(int durationInSeconds) {
        FZLogger.info(FZLogger.makeTag(TAG), "上报学习时长=" + durationInSeconds);
        mRepository.reportUserTime(mRouteId, durationInSeconds)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.info(FZLogger.makeTag(TAG), "上报学习时长成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.info(FZLogger.makeTag(TAG), "上报学习时长失败");
                    }

                    // Unlike the other requests in this class, this subscription is not added to
                    // mCompositeDisposable.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void setContinue(boolean aContinue) {
        mIsContinue = aContinue;
    }

    public void setCurrent(int current) {
        mCurrent = current;
    }

    public void setDubService(DubService dubService) {
        mDubService = dubService;
    }

    /**
     * Changing this shifts every getCurrent() result by the same amount.
     */
    public void setFirstPosition(int firstPosition) {
        mFirstPosition = firstPosition;
    }

    public void setGradeEngine(GradeEngine gradeEngine) {
        mGradeEngine = gradeEngine;
    }

    public void setIsNeedReview(boolean isNeedReview) {
        mIsNeedReview = isNeedReview;
    }

    /**
     * Stores the reference as given; ids are read from it by position each time a video loads.
     */
    public void setNextList(ArrayList<String> nextList) {
        mNextList = nextList;
    }

    public void setReviewCount(int reviewCount) {
        mReviewCount = reviewCount;
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }
}
