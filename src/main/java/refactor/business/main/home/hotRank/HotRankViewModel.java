/*
 * Holds the state of a hot-rank screen whose pages are rank time periods. fetchFirstData loads the
 * period list, builds one empty HotRankData page and one false loading flag per period, and fills
 * the first one or two pages in the same request chain before publishing everything through
 * LiveData. Later, selectPosition marks one period as selected; when that page is still empty and
 * not already loading, fetchData requests its courses and reports the page index through
 * updatePosition. setType should be called before fetching, since each course query passes mType.
 * All requests share one CompositeSubscription, which onCleared unsubscribes.
 */
package refactor.business.main.home.hotRank;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.common.LoadingState;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HotRankViewModel extends ViewModel {
    /**
     * label of the current rank period
     */
    public final MutableLiveData<String> time = new MutableLiveData<>();
    /**
     * Period list published once the first load succeeds; it is the same list object as
     * mHotRankTimes, so selected flags changed later are visible through it.
     */
    public final MutableLiveData<List<HotRankTime>> rankTimeList = new MutableLiveData<>();
    /**
     * loading state page
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    /**
     * currently selected rank time
     */
    public final MutableLiveData<HotRankTime> currentRankTime = new MutableLiveData<>();
    /**
     * rank data of each time period
     */
    public final MutableLiveData<List<HotRankData>> hotRankDataList = new MutableLiveData<>();

    /**
     * position whose data was updated
     */
    public final MutableLiveData<Integer> updatePosition = new MutableLiveData<>();
    /**
     * currently selected position
     */
    private int mCurrentPosition;
    /**
     * whether the data of each position is loading
     */
    private List<Boolean> mIsDataLoading = new ArrayList<>();
    /**
     * rank time periods
     */
    private List<HotRankTime> mHotRankTimes = new ArrayList<>();
    /**
     * Collects every request started here so onCleared can cancel them together.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private FZRequestApi mApi = FZNetManager.getInstance().getRequestApi();
    private String mType;

    public void setType(String type) {
        mType =type;
    }

    /**
     * fetch first page data and time list
     */
    public void fetchFirstData() {

        // Set before the request, so the page shows loading until the chain ends in ERROR, EMPTY
        // or SHOW_CONTENT.
        loadingState.setValue(LoadingState.LOADING);

        // The period list is always requested with the fixed value "hot"; flatMap chains the
        // course requests for the first pages onto that response, so a single subscriber receives
        // the combined result.
        mSubscriptions.add(mApi.getHotRankTimes("hot").flatMap(new Func1<FZResponse<List<HotRankTimeEntity>>, Observable<FZResponse<List<HotRankData>>>>() {
            @Override
            public Observable<FZResponse<List<HotRankData>>> call(final FZResponse<List<HotRankTimeEntity>> listFZResponse) {
                // With no periods, a response built with code 1 is passed on without its data
                // being filled in here, which onSuccess turns into the EMPTY state.
                if (FZUtils.isListEmpty(listFZResponse.data)) {
                    return Observable.just(new FZResponse<List<HotRankData>>(1));
                }

                final List<HotRankData> listFirst = new ArrayList<>();
                String curYear = "";
                // Only the first period of each run of equal years gets the year flag; years A, A,
                // B give true, false, true. Each period also gets a false loading flag and an
                // empty page, keeping the three lists index-aligned.
                for (HotRankTimeEntity rankTimeEntity : listFZResponse.data) {
                    HotRankTime time = HotRankTime.fromEntity(rankTimeEntity);
                    if (!curYear.equals(rankTimeEntity.year)) {
                        time.setShowYear(true);
                        curYear = rankTimeEntity.year;
                    }
                    mHotRankTimes.add(time);
                    mIsDataLoading.add(false);
                    listFirst.add(new HotRankData(new ArrayList<HotRankCourse>()));
                }
                // With two or more periods, both first pages are requested in parallel with zip,
                // whose combiner runs only after both responses arrive.
                if (mHotRankTimes.size()>=2){
                    final HotRankTime hotRankTime = mHotRankTimes.get(0);
                    HotRankTime hotRankTime1 = mHotRankTimes.get(1);
                    return Observable.zip(mApi.getHotRankCourses(hotRankTime.getYear(), hotRankTime.getStartTime(), hotRankTime.getEndTime(),mType),
                            mApi.getHotRankCourses(hotRankTime1.getYear(), hotRankTime1.getStartTime(), hotRankTime1.getEndTime(),mType),
                            new Func2<FZResponse<List<HotRankCourseEntity>>, FZResponse<List<HotRankCourseEntity>>, FZResponse<List<HotRankData>>>() {


                                @Override
                                public FZResponse<List<HotRankData>> call(FZResponse<List<HotRankCourseEntity>> response1,FZResponse<List<HotRankCourseEntity>> response2) {
                                    List<HotRankCourse> courses1 = new ArrayList<>();
                                    List<HotRankCourse> courses2 = new ArrayList<>();
                                    // A null data list counts as empty. Rank is the 1-based index
                                    // from indexOf, so the third entity gets rank 3.
                                    for (HotRankCourseEntity entity : response1.data != null ? response1.data : new ArrayList<HotRankCourseEntity>()) {
                                        courses1.add(HotRankCourse.fromEntity(entity, response1.data.indexOf(entity) + 1));
                                    }
                                    for (HotRankCourseEntity entity : response2.data != null ? response2.data : new ArrayList<HotRankCourseEntity>()) {
                                        courses2.add(HotRankCourse.fromEntity(entity, response2.data.indexOf(entity) + 1));
                                    }
                                    // Courses go into the pre-built pages, so pages past index 1
                                    // stay empty until they are selected.
                                    listFirst.get(0).getCourses().addAll(courses1);
                                    listFirst.get(1).getCourses().addAll(courses2);
                                    FZResponse<List<HotRankData>> listFZResponse1 = new FZResponse<List<HotRankData>>(1);
                                    listFZResponse1.data = listFirst;
                                    return listFZResponse1;
                                }
                            });
                }else {
                    // With exactly one period, only its page is fetched and mapped in the same
                    // way.
                    final HotRankTime hotRankTime = mHotRankTimes.get(0);
                    return mApi.getHotRankCourses(hotRankTime.getYear(), hotRankTime.getStartTime(), hotRankTime.getEndTime(),mType)
                            .map(new Func1<FZResponse<List<HotRankCourseEntity>>, FZResponse<List<HotRankData>>>() {
                                @Override
                                public FZResponse<List<HotRankData>> call(FZResponse<List<HotRankCourseEntity>> response) {
                                    List<HotRankCourse> courses = new ArrayList<>();
                                    for (HotRankCourseEntity entity : response.data != null ? response.data : new ArrayList<HotRankCourseEntity>()) {
                                        courses.add(HotRankCourse.fromEntity(entity, response.data.indexOf(entity) + 1));
                                    }
                                    listFirst.get(0).getCourses().addAll(courses);
                                    FZResponse<List<HotRankData>> listFZResponse1 = new FZResponse<List<HotRankData>>(1);
                                    listFZResponse1.data = listFirst;
                                    return listFZResponse1;
                                }
                            });
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FZNetBaseSubscriber<FZResponse<List<HotRankData>>>() {

            // On the error path the whole page switches to ERROR.
            @Override
            public void showErrorToast(String msgError) {
                super.showErrorToast(msgError);
                loadingState.setValue(LoadingState.ERROR);
            }

            @Override
            public void onSuccess(FZResponse<List<HotRankData>> response) {
                super.onSuccess(response);

                // Data is empty only when there were no periods, since otherwise listFirst holds
                // one page per period.
                if (FZUtils.isListEmpty(response.data)) {
                    loadingState.setValue(LoadingState.EMPTY);
                } else {
                    // The first period starts selected; its label, the period list and the pages
                    // are published before SHOW_CONTENT, so the content is in place when it
                    // appears.
                    HotRankTime hotRankTime = mHotRankTimes.get(0);
                    hotRankTime.setSelected(true);
                    time.setValue(hotRankTime.getPeriodLabel());
                    rankTimeList.setValue(mHotRankTimes);
                    hotRankDataList.setValue(response.data);
                    loadingState.setValue(LoadingState.SHOW_CONTENT);
                }
            }
        }));
    }


    /**
     * fetch the courses of the time period at the given position
     */
    private void fetchData(final int position) {

        // position must index mHotRankTimes; the page at the same index of hotRankDataList
        // receives the result.
        final HotRankTime time = mHotRankTimes.get(position);

        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getHotRankCourses(time.getYear(), time.getStartTime(), time.getEndTime(),mType), new FZNetBaseSubscriber<FZResponse<List<HotRankCourseEntity>>>() {
            @Override
            public void showErrorToast(String msgError) {
                super.showErrorToast(msgError);
                // Clearing the flag lets a later selectPosition retry this page.
                mIsDataLoading.set(position, false);
            }

            @Override
            public void onSuccess(FZResponse<List<HotRankCourseEntity>> response) {
                super.onSuccess(response);
                // Courses are appended in place to the already published page, with ranks numbered
                // from 1. An empty result leaves the page empty and its loading flag set, so
                // selectPosition does not request it again.
                if (FZUtils.isListNotEmpty(response.data)) {
                    List<HotRankCourse> courses = new ArrayList<>();
                    for (HotRankCourseEntity entity : response.data) {
                        courses.add(HotRankCourse.fromEntity(entity, response.data.indexOf(entity) + 1));
                    }
                    hotRankDataList.getValue().get(position).getCourses().addAll(courses);
                }
                // Sent even when nothing was added, so observers refresh that page either way.
                updatePosition.setValue(position);
            }
        }));
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests so no callback updates LiveData after the ViewModel is gone.
        mSubscriptions.unsubscribe();
    }

    /**
     * select a position and load its data if it has none and is not loading
     */
    public void selectPosition(int position) {
        mCurrentPosition = position;
        // Before the first load succeeds, hotRankDataList is null and nothing is fetched; the
        // loading flag stops a second request while one is in flight.
        if (hotRankDataList.getValue()!=null && FZUtils.isListEmpty(hotRankDataList.getValue().get(position).getCourses())
                && !mIsDataLoading.get(position)) {
            mIsDataLoading.set(position, true);
            fetchData(position);

        }

        // Afterwards exactly one period keeps the selected flag.
        for (int i = 0; i < mHotRankTimes.size(); i++) {
            mHotRankTimes.get(i).setSelected(i == position);
        }
        setSelectedRankTime(mHotRankTimes.get(position));
    }

    /**
     * Unlike selectPosition, this leaves mCurrentPosition, the selected flags and loading
     * untouched.
     */
    public void setSelectedRankTime(HotRankTime rankTime) {
        currentRankTime.setValue(rankTime);
        time.setValue(rankTime.getPeriodLabel());
    }
}
