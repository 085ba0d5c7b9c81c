/*
 * Holds the state of the hot tab: a loading state and one mixed list that starts with a
 * top-modules block and continues with course entries, both exposed as LiveData. fetchData loads
 * the first page by zipping two requests into one response, and loadMore appends later course
 * pages. Later pages come from a different request, keyed by the user's study stage rather than
 * the grade or level sent for the first page. Both methods share the row offset mStart. Every
 * request is added to one composite subscription, which is cancelled when the view model is
 * cleared.
 */
package refactor.business.main.home.hot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.LoadingState;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class HotViewModel extends ViewModel {

    /**
     * Takes LOADING, ERROR and EMPTY from fetchData, NO_MORE from loadMore, and HAVE_MORE from
     * both.
     */
    private MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    /**
     * Elements are HotListItem (the modules block) and HomeHotCourse objects, so observers must
     * check each element's type.
     */
    private MutableLiveData<List<Object>> mDataList = new MutableLiveData<>();
    /**
     * Every request made here is added to this subscription, so onCleared can cancel all of them
     * at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private FZRequestApi mApi;
    /**
     * Row offset of the page last asked for; with mRows at 20 the pages start at 0, 20, 40 and so
     * on.
     */
    private int mStart;
    private int mRows = 20;
    public HotViewModel() {
        mApi = FZNetManager.getInstance().getRequestApi();
    }

    /**
     * Zips recommended courses with top modules, so a failure of either request ends in ERROR and
     * neither part is shown alone. mStart is reset to the first page here.
     */
    public void fetchData() {
        mStart = 0;
        mLoadingState.setValue(LoadingState.LOADING);
        Observable<FZResponse<List<FZGuessLove>>> getRecommendCourse;
        // In the grade branch userLevel stays -1, and in the other branch userSelectGrade is set
        // to -1.
        int userLevel = -1;
        int userSelectGrade;
        // A selected grade takes priority; otherwise the selected evaluation or the user's level is sent
        if(FZPreferenceHelper.getInstance().getIsSelectGrade() == 1) {
            userSelectGrade = FZPreferenceHelper.getInstance().getUserSelectGrade();
        }else{
            int evaluation = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
            if(evaluation == -1) {
                userLevel = FZLoginManager.getInstance().getUser().dif_level;
            }else {
                userLevel = evaluation;
            }
            userSelectGrade = -1;
        }
        getRecommendCourse = mApi.getHotCourseList(mStart, mRows, userLevel, userSelectGrade);
        // zip emits only after both requests have answered, pairing the courses response with the
        // modules response into one result.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(Observable.zip(getRecommendCourse, mApi.getHotTopModules(),
                        (guessLoveResponse, response) -> {
                            FZResponse<List<Object>> res = new FZResponse<>();
                            // The merged response is marked successful so the subscriber takes the
                            // onSuccess path.
                            res.status = FZResponse.STATUS_SUCCESS;
                            ArrayList<Object> result = new ArrayList<>();
                            // The modules go into a single HotListItem at index 0, and only when
                            // there are some, so the list may start directly with courses.
                            if(FZUtils.isListNotEmpty(response.data)) {
                                ArrayList<HotListItem.Item> items = new ArrayList<>();
                                for (HotListItemEntity i : response.data) {
                                    items.add(HotListItem.Item.fromEntity(i));
                                }
                                HotListItem item = new HotListItem(items);
                                result.add(item);
                            }
                            List<FZGuessLove> guessLoves = guessLoveResponse.data;
                            // Each recommended course is appended after the modules block as one
                            // HomeHotCourse, in server order.
                            if(FZUtils.isListNotEmpty(guessLoves)) {
                                for (FZGuessLove g : guessLoves) {
                                    HomeHotCourse homeHotCourse = HomeHotCourse.fromGuessLove(g);
                                    result.add(homeHotCourse);

                                }
                            }
                            res.data = result;
                            return res;
                        }), new FZNetBaseSubscriber<FZResponse<List<Object>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // On failure the list keeps whatever it held before; only the state
                        // changes.
                        mLoadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<Object>> data) {
                        super.onSuccess(data);
                        // EMPTY is reached only when both parts were empty; otherwise the list is
                        // replaced as a whole, which also drops rows from earlier loadMore calls.
                        if (!FZUtils.isListEmpty(data.data)) {
                            mDataList.setValue(data.data);
                            mLoadingState.setValue(LoadingState.HAVE_MORE);
                        } else {
                            mLoadingState.setValue(LoadingState.EMPTY);
                        }
                    }
                })
        );
    }

    public MutableLiveData<List<Object>> getDataList() {
        return mDataList;
    }

    public MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    /**
     * mStart is advanced before the request and rolled back on failure, so the next call asks
     * for the same page again.
     */
    public void loadMore() {
        // Example: after fetchData, mStart is 0, so the first call asks for rows from 20 and the
        // second for rows from 40.
        mStart += mRows;
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getGuessLoveCourses(mStart,
                mRows,
                FZLoginManager.getInstance().getUser().study_stage,
                1), new FZNetBaseSubscriber<FZResponse<ArrayList<FZGuessLove>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // The failed page's offset is given back and paging stays open, so the next
                // scroll to the end asks for the same page again; the loaded rows stay shown.
                mStart -= mRows;
                mLoadingState.setValue(LoadingState.HAVE_MORE);
            }

            @Override
            public void onSuccess(FZResponse<ArrayList<FZGuessLove>> data) {
                super.onSuccess(data);
                if (!FZUtils.isListEmpty(data.data)) {
                    // New courses are added to the list object already held in the LiveData, which
                    // is then set again so observers are notified.
                    List<Object> old = mDataList.getValue();
                    if (old == null) {
                        old = new ArrayList<>();
                    }
                    for (FZGuessLove g : data.data) {
                        HomeHotCourse course = HomeHotCourse.fromGuessLove(g);
                        old.add(course);
                    }
                    mDataList.setValue(old);
                    mLoadingState.setValue(LoadingState.HAVE_MORE);
                } else {
                    // An empty page ends paging; mStart keeps the advanced offset.
                    mLoadingState.setValue(LoadingState.NO_MORE);
                }
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests, so no callback writes to the LiveData after the view model is
        // gone.
        mSubscriptions.unsubscribe();
    }
}
