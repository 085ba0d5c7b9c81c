/*
 * Holds the rank screen's state as LiveData. fetchRankCategory loads categories and time periods
 * together, selects the first time and creates one RankShowData per category without a link, keyed
 * by nature_id. refreshRankShowList and fetchMoreRankShowList then reset or advance that
 * category's offset and call fetchRankShowList, which queries the current time's year and week and
 * replaces or extends the list. fetchHelpUrl serves the help link from a shared cache, fetching
 * and caching it when absent. Every subscription is added to mCompositeDisposable, and all results
 * are handled on the ui scheduler.
 */
package com.fz.module.dub.rank;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.common.BaseViewModel;
import com.fz.module.dub.common.bean.LoadingState;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.RankCategoryEntity;
import com.fz.module.dub.data.entity.RankShowEntity;
import com.fz.module.dub.data.entity.RankTimeEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.works.data.BasicHtmlEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankViewModel extends BaseViewModel {
    private final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    private final MutableLiveData<String> mTime = new MutableLiveData<>();
    private final MutableLiveData<List<RankTime>> mRankTimeList = new MutableLiveData<>();
    private final MutableLiveData<RankTime> mCurrentRankTime = new MutableLiveData<>();
    private final MutableLiveData<List<RankCategory>> mRankCategoryList = new MutableLiveData<>();
    /**
     * Per-category list state, filled only by fetchRankCategory; a repeat load replaces each entry
     * with a fresh RankShowData, and the list methods do nothing for a category missing here.
     */
    private final Map<String, RankShowData> mRankDataMap = new HashMap<>();

    private String mFrom;
    private final MutableLiveData<String> mHelpUrl = new MutableLiveData<>();

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @SuppressWarnings("WeakerAccess")
    public RankViewModel(DubRepository dubRepository, BaseSchedulerProvider schedulerProvider) {
        super(dubRepository, schedulerProvider);
        // Fills mTrackService, which trackClick calls for every loaded show, so this must run
        // before any list result arrives.
        Router.getInstance().inject(this);
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    /**
     * Written by the zip combiner on the io scheduler and read in onDataReceived on the ui
     * scheduler; the combined Response is only a signal that both fields are set.
     */
    private List<RankCategoryEntity> mRankCategoryEntities;
    private List<RankTimeEntity> mRankTimeEntities;

    @SuppressWarnings("unchecked")
    void fetchRankCategory() {
        mLoadingState.setValue(LoadingState.LOADING);
        // zip emits only after both requests succeed; if either fails, onError sets ERROR and
        // neither list is published.
        Single.zip(mDubRepository.getRankCategories(), mDubRepository.getRankTimes(),
                (response, response2) -> {
                    mRankCategoryEntities = response.data;
                    mRankTimeEntities = response2.data;
                    return new Response<>(1);
                })
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onDataReceived(Response response) {
                        List<RankTime> rankTimeList = new ArrayList<>();
                        String year = "";
                        // A time is marked annual when its year differs from the previous entry's,
                        // so with years A, A, B, A entries 1, 3 and 4 are marked.
                        for (RankTimeEntity rankTimeEntity : mRankTimeEntities) {
                            RankTime rankTime = RankTime.fromEntity(rankTimeEntity);

                            // first entry of each year is marked
                            if (!year.equals(rankTimeEntity.year)) {
                                rankTime.setAnnual(true);
                                year = rankTimeEntity.year;
                            }

                            rankTimeList.add(rankTime);
                        }

                        List<RankCategory> rankCategoryList = new ArrayList<>();
                        // Only categories without an href get a list entry and a RankShowData, so
                        // linked categories never reach the list methods.
                        for (RankCategoryEntity rankCategoryEntity : mRankCategoryEntities) {
                            // categories with a link are not shown as rank lists
                            if (!FZUtils.isEmptyString(rankCategoryEntity.href)) {
                                continue;
                            }

                            rankCategoryList.add(RankCategory.fromEntity(rankCategoryEntity));
                            // A repeated nature_id adds both categories to the list but keeps only
                            // the later RankShowData in the map.
                            mRankDataMap.put(rankCategoryEntity.nature_id, new RankShowData());
                        }

                        // An empty time list makes get(0) throw, so none of the values below are
                        // set.
                        RankTime currentRankTime = rankTimeList.get(0);
                        currentRankTime.setSelected(true);
                        mTime.setValue(currentRankTime.getLabel());

                        mRankTimeList.setValue(rankTimeList);
                        mRankCategoryList.setValue(rankCategoryList);
                        mCurrentRankTime.setValue(currentRankTime);
                        // SHOW_CONTENT is set only after the lists and the selected time, so
                        // observers reacting to it find them already filled.
                        mLoadingState.setValue(LoadingState.SHOW_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                });
    }

    MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    public MutableLiveData<List<RankTime>> getRankTimeList() {
        return mRankTimeList;
    }

    MutableLiveData<RankTime> getCurrentRankTime() {
        return mCurrentRankTime;
    }

    MutableLiveData<List<RankCategory>> getRankCategoryList() {
        return mRankCategoryList;
    }

    /**
     * Returns null for an unknown category, or for any category before fetchRankCategory has
     * delivered.
     */
    RankShowData getRankShowData(String category) {
        return mRankDataMap.get(category);
    }

    /**
     * Resets the offset to 0 even while a load runs; fetchRankShowList then skips the request, and
     * the running load completes with the reset offset.
     */
    void refreshRankShowList(String category) {
        if (FZUtils.isEmptyString(category)) {
            return;
        }

        RankShowData rankShowData = mRankDataMap.get(category);
        if (rankShowData == null) {
            return;
        }

        rankShowData.setPage(0);
        fetchRankShowList(category);
    }

    void fetchMoreRankShowList(String category) {
        if (FZUtils.isEmptyString(category)) {
            return;
        }

        RankShowData rankShowData = mRankDataMap.get(category);
        if (rankShowData == null) {
            return;
        }

        // A running load for this category keeps the offset where it is.
        if (rankShowData.getLoadingState().getValue() == LoadingState.LOADING) {
            return;
        }

        // The offset grows by the page size of 20 used in the request: the first page uses 0, the
        // next calls 20, then 40.
        rankShowData.setPage(rankShowData.getPage() + 20);
        fetchRankShowList(category);
    }

    private void fetchRankShowList(String category) {
        if (FZUtils.isEmptyString(category)) {
            return;
        }

        RankShowData rankShowData = getRankShowData(category);
        if (rankShowData == null) {
            return;
        }

        // Keeps one request per category at a time; the state stays LOADING until the result or
        // the error handler changes it.
        if (rankShowData.getLoadingState().getValue() == LoadingState.LOADING) {
            return;
        }

        // Before fetchRankCategory delivers there is no selected time, and no request is made.
        RankTime rankTime = mCurrentRankTime.getValue();
        if (rankTime == null) {
            return;
        }

        // Set before subscribing so that calls arriving while the request runs hit the LOADING
        // guards above.
        rankShowData.getLoadingState().setValue(LoadingState.LOADING);

        // The first argument is the item offset kept in RankShowData, not a page number.
        mDubRepository.getRankShows(rankShowData.getPage(), 20, rankTime.getYear(), rankTime.getWeek(), category)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<RankShowEntity>>>() {
                    @Override
                    public void onDataReceived(Response<List<RankShowEntity>> listResponse) {
                        List<RankShow> rankShows = new ArrayList<>();
                        for (RankShowEntity rankShowEntity : listResponse.data) {
                            // Each received show is reported as an event through trackClick as it
                            // is converted.
                            trackClick("曝光", rankShowEntity.uid, rankShowEntity.id, rankShowEntity.course_id, rankShowEntity.title);
                            rankShows.add(RankShow.fromEntity(rankShowEntity));
                        }

                        // The existing list instance is mutated and set again, so observers
                        // receive the same object with new contents.
                        List<RankShow> rankShowList = rankShowData.getRankShowList().getValue();
                        if (rankShowList == null) {
                            rankShowList = new ArrayList<>();
                        } else {
                            if (rankShowData.isFirstPage()) {
                                rankShowList.clear();
                            }
                        }
                        rankShowList.addAll(rankShows);
                        rankShowData.getRankShowList().setValue(rankShowList);
                        // EMPTY when the whole list is empty, NO_MORE when this response added
                        // nothing, otherwise HAVE_MORE; a short page of 5 items still gives
                        // HAVE_MORE, and only the next empty response gives NO_MORE.
                        if (rankShowList.isEmpty()) {
                            rankShowData.getLoadingState().setValue(LoadingState.EMPTY);
                        } else {
                            rankShowData.getLoadingState().setValue(rankShows.isEmpty() ? LoadingState.NO_MORE : LoadingState.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Setting ERROR releases the LOADING guard; an offset already advanced by
                        // fetchMoreRankShowList stays advanced.
                        rankShowData.getLoadingState().setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * Changes neither RankTime's selected flag nor any list; the new year and week apply only to
     * the next fetchRankShowList.
     */
    void setSelectedRankTime(RankTime rankTime) {
        mCurrentRankTime.setValue(rankTime);
        mTime.setValue(rankTime.getLabel());
    }

    public MutableLiveData<String> getTime() {
        return mTime;
    }

    public String getFrom() {
        return mFrom;
    }

    MutableLiveData<String> getHelpUrl() {
        return mHelpUrl;
    }

    /**
     * The help link is cached in DubGlobalData, so only the first call without a cached value
     * makes a request.
     */
    void fetchHelpUrl() {
        BasicHtmlEntity basicHtmlEntity = DubGlobalData.getInstance().getBasicHtml();
        if (basicHtmlEntity == null) {
            // This subscription adds no error handling of its own, so on failure mHelpUrl keeps
            // its previous value and nothing is cached.
            mDubRepository.getBasicHtml()
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<BasicHtmlEntity>>() {
                        @Override
                        public void onDataReceived(Response<BasicHtmlEntity> response) {
                            mHelpUrl.setValue(response.data.getRankHelpUrl());
                            // Cached after publishing, so later calls from any RankViewModel take
                            // the else branch without a request.
                            DubGlobalData.getInstance().setBasicHtml(response.data);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            mCompositeDisposable.add(disposable);
                        }
                    });
        } else {
            mHelpUrl.setValue(basicHtmlEntity.getRankHelpUrl());
        }
    }

    /**
     * Sends five fields under one fixed event name through mTrackService, which is null unless the
     * router injection in the constructor succeeded.
     */
    public void trackClick(String behavior, String target_user_id, String show_id, String course_id, String course_title) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("nterbehavior", behavior);                //交互行为
        stringObjectMap.put("qpy_user_id", target_user_id);     //被点击用户id
        stringObjectMap.put("show_id", show_id);                //作品id
        stringObjectMap.put("course_id", course_id);            //课程id
        stringObjectMap.put("course_title", course_title);      //课程名称
        mTrackService.trackEvent("home_page_show_ranklist_click", stringObjectMap);
    }
}
