/*
 * Loads the route list for the chosen learner stage and exposes it, the stage list and the loading
 * state as LiveData for LearnRouteFragment. fetchData cancels any request still running and
 * queries the repository with the selected identity's code. On the main thread it turns the
 * response into LearnRouteItem and LearnIdentity lists, and the stage list is filled only from the
 * first successful response.
 */
package com.fz.module.customlearn.learnroute;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.entity.ChooseRouteEntity;
import com.fz.module.customlearn.data.entity.NoPlanEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LearnRouteViewModel extends BaseViewModel {

    public final MutableLiveData<List<LearnRouteItem>> dataList = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<LearnIdentity> selectedIdentity = new MutableLiveData<>();
    public final MutableLiveData<List<LearnIdentity>> learnIdentityList = new MutableLiveData<>();

    /**
     * The in-flight route request, kept so a newer fetchData call can cancel it; it is also held
     * in mCompositeDisposable.
     */
    private Disposable mLoadingDisposable;

    public LearnRouteViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void fetchData(){
        // LOADING is set synchronously before the request starts, so the fragment shows the
        // placeholder at once.
        loadingState.setValue(LoadingState.LOADING);
        // Cancelling the earlier request stops its late response from overwriting results for a
        // newer identity.
        if (mLoadingDisposable != null){
            mCompositeDisposable.remove(mLoadingDisposable);
            mLoadingDisposable.dispose();
        }
        String schoolStage = null;
        if (selectedIdentity.getValue() != null){
            schoolStage = selectedIdentity.getValue().getCode();
        }else {
            // With no identity selected, an empty stage string is sent instead of null.
            schoolStage = "";
        }
        mRepository.getRouteList(schoolStage)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<ChooseRouteEntity>>() {
                    @Override
                    public void handleResponse(Response<ChooseRouteEntity> chooseRouteEntityResponse) {
                        List<LearnRouteItem> routeItemList = new ArrayList<>();
                        for (NoPlanEntity.RouteEntity routeEntity : chooseRouteEntityResponse.data.routeList) {
                            routeItemList.add(LearnRouteItem.fromEntity(routeEntity));
                        }
                        dataList.setValue(routeItemList);

                        // Later fetches leave the stage list untouched, so the selected flags the
                        // fragment sets on those same objects survive each reload.
                        if (null == learnIdentityList.getValue()){
                            List<LearnIdentity> list = new ArrayList<>();
                            for (ChooseRouteEntity.StageEntity stage : chooseRouteEntityResponse.data.schoolAgeList) {
                                list.add(LearnIdentity.fromEntity(stage));
                            }
                            learnIdentityList.setValue(list);
                        }

                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only the state changes on error; dataList keeps the routes from the
                        // previous success.
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs before any response arrives, so mLoadingDisposable always refers to
                        // the latest request.
                        mLoadingDisposable = d;
                        mCompositeDisposable.add(d);
                    }
                });
    }
}
