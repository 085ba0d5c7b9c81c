/*
 * Holds the state behind a swipeable mini-video detail pager: LiveData fields the view observes,
 * paging offsets, and a per-member follow map. setMiniVideoListItems seeds the list and offsets.
 * checkLoadMore, fed the current position, fetches the next page from the repository source chosen
 * by mFrom, then switches to recommendations keyed on the last item's id once that source runs
 * dry. Each fetched page is posted alone to videoListItemList. For HOME, ALL and MY_LIST, setSort
 * must precede paging, because mSort is read without a null check.
 */
package com.fz.module.minivideo.detail;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.common.BaseViewModel;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.minivideo.data.source.local.MiniVideoSp;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.module.minivideo.service.MiniVideoSort;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MiniVideoDetailHostViewModel extends BaseViewModel {
    public final MutableLiveData<List<MiniVideoListItem>> videoListItemList = new MutableLiveData<>();// 列表数据
    public final MutableLiveData<Boolean> isShowGuide = new MutableLiveData<>();// 滑动引导
    public final MutableLiveData<Integer> commentCount = new MutableLiveData<>(0);// 评论数
    public final MutableLiveData<Boolean> isNext = new MutableLiveData<>();// 下一个
    public final MutableLiveData<Boolean> videoPlay = new MutableLiveData<>();// 视频播放

    public final MutableLiveData<Integer> trackBrowse = new MutableLiveData<>();// 浏览埋点
    public final MutableLiveData<Integer> trackQuit = new MutableLiveData<>();// 退出埋点
    public final MutableLiveData<Boolean> isCanSlide = new MutableLiveData<>();// 是否可滑动
    public final MutableLiveData<Boolean> backPressed = new MutableLiveData<>();// 返回键
    public final MutableLiveData<SrtMode> srtMode = new MutableLiveData<>();// 字幕模式
    /**
     * A key mapped to false means the member was unfollowed, so isRecordFollowing can tell "seen"
     * apart from "following".
     */
    private final Map<String, Boolean> mFollowingMap = new ArrayMap<>();
    /**
     * Page size sent with every request; mStart advances by this amount after each non-empty page,
     * whatever that page's length.
     */
    private final int mRows = 20;
    // 是否可返回
    private boolean mIsCanBack = true;
    protected MiniVideoDetailFrom mFrom;

    private boolean mIsLoadingMore;
    /**
     * Offset for the next request; reset to 0 when paging switches to recommendations.
     */
    private int mStart;
    /**
     * Total items received so far, used only for the prefetch threshold.
     */
    private int mLoadedCount;
    /**
     * Set once the original source has returned an empty page; a later empty page then means
     * recommendations are exhausted too.
     */
    private boolean mIsLoadingRecommend;
    private boolean mIsRecommendNoMore;
    /**
     * When true, requests go to getRecommendCourses instead of the mFrom-specific source.
     */
    private boolean mIsNoMore;
    private String mCategoryId;
    private String mMemberId;
    private MiniVideoSort mSort;
    private DubService mDubService;
    private String mPageFrom;
    private GradeEngine mGradeEngine;

    public MiniVideoDetailHostViewModel(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void addFollow(String memberId) {
        mFollowingMap.put(memberId, true);
    }

    public void checkLoadMore(int pos) {
        if (mIsLoadingMore || mIsRecommendNoMore) {
            return;
        }
        if (mFrom == null) {
            return;
        }
        List<MiniVideoListItem> list = videoListItemList.getValue();
        Objects.requireNonNull(list);
        // Prefetch when within three items of the loaded end: with 20 loaded, position 17 triggers
        // a load and position 16 does not.
        if (pos >= mLoadedCount - 3) {
            mIsLoadingMore = true;
            Single<Response<List<MiniVideoEntity>>> observable = null;
            if (mIsNoMore) {
                if (mFrom == MiniVideoDetailFrom.MY_LIST) {
                    // 我的视频看完所有视频后不再推荐更多
                    return;
                }
                MiniVideoListItem videoListItem = list.get(list.size() - 1);
                // Uses the last item of the current LiveData value, which after any fetch holds
                // only the most recent page.
                observable = mRepository.getRecommendCourses(mStart, mRows, videoListItem.getId());
            } else {
                switch (mFrom) {
                    case HOME:
                    case ALL:
                        observable = mRepository.getCourseListByCategory(mCategoryId, mSort.getParam(), mStart, mRows);
                        break;
                    case COLLECT:
                        observable = mRepository.getCollectList(mStart, mRows);
                        break;
                    case MY_LIST:
                        observable = mRepository.getCourseList(mSort.getParam(), mStart, mRows, mMemberId);
                        break;
                    default:
                        break;
                }
            }
            // Null only when mFrom has no case in the switch, so it jumps straight to
            // recommendations; the recursive call then takes the mIsNoMore branch and cannot reach
            // here again.
            if (observable == null) {
                mIsLoadingRecommend = true;
                mIsLoadingMore = false;
                mIsNoMore = true;
                mStart = 0;
                checkLoadMore(pos);
                return;
            }
            // The request runs on the io scheduler and results arrive on the main thread, which is
            // why setValue is used; the disposable joins mCompositeDisposable.
            observable.subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<List<MiniVideoEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void handleResponse(Response<List<MiniVideoEntity>> response) {
                            // Cleared before any recursion so the nested checkLoadMore is not
                            // stopped by the guard at the top.
                            mIsLoadingMore = false;
                            List<MiniVideoEntity> moreList = response.data;
                            List<MiniVideoListItem> listItems = new ArrayList<>();
                            // The first empty page restarts at offset 0 against recommendations;
                            // an empty recommendation page sets mIsRecommendNoMore, which blocks
                            // all further paging.
                            if (FZUtils.isListEmpty(moreList)) {
                                if (!mIsLoadingRecommend) {
                                    mIsLoadingRecommend = true;
                                    mIsNoMore = true;
                                    mStart = 0;
                                    checkLoadMore(pos);
                                } else {
                                    mIsRecommendNoMore = true;
                                }
                            } else {
                                for (MiniVideoEntity entity : moreList) {
                                    listItems.add(MiniVideoListItem.fromEntity(entity, mFrom == MiniVideoDetailFrom.MY_LIST));
                                }
                                // Seeded with 20 items: mStart 20, mLoadedCount 20; a 5-item page
                                // makes mStart 40 and mLoadedCount 25.
                                mStart = mStart + mRows;
                                mLoadedCount += listItems.size();
                                // Observers receive only the new batch, not the combined list.
                                videoListItemList.setValue(listItems);
                            }
                        }
                    });
        }
    }

    public DubService getDubService() {
        return mDubService;
    }

    public GradeEngine getGradeEngine() {
        return mGradeEngine;
    }

    public String getMemberId() {
        return mMemberId;
    }

    public String getPageFrom() {
        return mPageFrom;
    }

    public boolean isCanBack() {
        return mIsCanBack;
    }

    public boolean isFollowing(String memberId) {
        // The unboxing of get is reached only when containsKey is true, and only true or false are
        // ever stored.
        return mFollowingMap.containsKey(memberId) && mFollowingMap.get(memberId);
    }

    public boolean isRecordFollowing(String memberId)
    {
        // Also true for members that were unfollowed, since removeFollow stores false rather than
        // removing the key.
        return mFollowingMap.containsKey(memberId);
    }

    public void next() {
        isNext.setValue(true);
    }

    public void removeFollow(String memberId) {
        mFollowingMap.put(memberId, false);
    }

    public void setCanBack(boolean canBack) {
        mIsCanBack = canBack;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public void setDubService(DubService dubService) {
        mDubService = dubService;
    }

    public void setFrom(MiniVideoDetailFrom from) {
        mFrom = from;
    }

    public void setGradeEngine(GradeEngine gradeEngine) {
        mGradeEngine = gradeEngine;
    }

    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * 列表数据
     *
     * @param listItems items
     */
    public void setMiniVideoListItems(List<MiniVideoListItem> listItems) {
        // A null list leaves offsets, list and guide state untouched.
        if (listItems == null) {
            return;
        }
        // Both counters start at the seeded size, so the first fetched page begins right after the
        // seeded items.
        mStart = listItems.size();
        mLoadedCount = listItems.size();
        videoListItemList.setValue(listItems);
        // 获取滑动引导是否显示
        isShowGuide.setValue(MiniVideoSp.getInstance().isShowDetailGuide());
    }

    public void setPageFrom(String pageFrom) {
        mPageFrom = pageFrom;
    }

    public void setSort(MiniVideoSort sort) {
        mSort = sort;
    }
}
