/*
 * Holds the must-rank list state for its screen: fetchData requests courses for the stored type
 * and publishes results through two LiveData fields. The state goes to LOADING at the start, then
 * to ERROR on a failure, to EMPTY on an empty or null list, or to NO_MORE after the list is set.
 * setType has to be called before fetchData, or the request is made with a null type. Requests are
 * kept in a composite subscription that is unsubscribed when the view model is cleared.
 */
package refactor.business.main.home.mustRank;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.home.hotRank.HotRankCourse;
import refactor.business.main.home.hotRank.HotRankCourseEntity;
import refactor.common.LoadingState;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class MustRankViewModel extends ViewModel {
    private String mType;
    private CompositeSubscription mCompositeSubscription;
    private FZRequestApi mApi;

    /*页面状态*/
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    /*数据列表*/
    public final MutableLiveData<List<HotRankCourse>> dataList = new MutableLiveData<>();

    public MustRankViewModel() {
        super();
        mCompositeSubscription = new CompositeSubscription();
        mApi = FZNetManager.getInstance().getRequestApi();
    }

    public void fetchData() {
        // LiveData.setValue must run on the main thread, so fetchData has to be called from it.
        loadingState.setValue(LoadingState.LOADING);
        mCompositeSubscription.add(FZNetBaseSubscription.subscribe(mApi.getHotRankCoursesByType(mType), new FZNetBaseSubscriber<FZResponse<List<HotRankCourseEntity>>>(){
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                loadingState.setValue(LoadingState.ERROR);
            }

            @Override
            public void onSuccess(FZResponse<List<HotRankCourseEntity>> response) {
                super.onSuccess(response);

                // An empty result leaves dataList untouched, so rows from an earlier fetch stay in
                // it.
                if (FZUtils.isListEmpty(response.data)) {
                    loadingState.setValue(LoadingState.EMPTY);
                } else {
                    // The response replaces the whole list, since it always holds the complete
                    // ranking.
                    List<HotRankCourse> data = new ArrayList<>();
                    for (HotRankCourseEntity entity : response.data) {
                        data.add(HotRankCourse.fromEntity(entity, 0));
                    }
                    dataList.setValue(data);
                    loadingState.setValue(LoadingState.NO_MORE);
                }
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribing stops a pending request from writing to the LiveData fields after the
        // screen is gone.
        mCompositeSubscription.unsubscribe();
    }

    public void setType(String type) {
        mType = type;
    }
}
