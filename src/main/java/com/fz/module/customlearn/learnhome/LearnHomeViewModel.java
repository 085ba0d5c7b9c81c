/*
 * Loads the learn home screen in two steps. fetchData asks the repository whether the user has a
 * plan, then fetchPlanData or fetchNoPlanData requests the matching content. Each request runs on
 * the io scheduler and delivers on the main thread, where its result is split into the LiveData
 * fields the screen observes. loadingState goes to LOADING at the start and ends as SHOW_CONTENT
 * or ERROR on whichever request ends the chain. showPlan tells the screen which content set is
 * current: homeData or the plan fields.
 */
package com.fz.module.customlearn.learnhome;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.entity.HomePlanEntity;
import com.fz.module.customlearn.data.entity.NoPlanEntity;
import com.fz.module.customlearn.data.entity.PlanCheckEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;
import com.fz.module.customlearn.learnroute.LearnRouteItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LearnHomeViewModel extends BaseViewModel {

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<LearnHomeData> homeData = new MutableLiveData<>();
    public final MutableLiveData<LearnHomePlanData> planData = new MutableLiveData<>();
    /**
     * Starts false, so the no-plan layout is the default before any response arrives.
     */
    public final MutableLiveData<Boolean> showPlan = new MutableLiveData<>(false);
    public final MutableLiveData<List<LearningVideo>> learningVideoList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> reviewVideoList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> nextVideoList = new MutableLiveData<>();

    public LearnHomeViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void fetchData() {
        // Set before subscribing, so the screen shows loading while the plan check is pending.
        loadingState.setValue(LoadingState.LOADING);
        mRepository.hasPlan().subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response<PlanCheckEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added to mCompositeDisposable so it can be disposed together with the other
                // requests.
                mCompositeDisposable.add(d);
            }

            @Override
            public void handleResponse(Response<PlanCheckEntity> response) {
                // Only hasPlan == 1 leads to the plan request, with routeIds passed as the route
                // to load; any other value shows the no-plan content.
                if (response.data.hasPlan == 1) {
                    fetchPlanData(response.data.routeIds);
                } else {
                    fetchNoPlanData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error in the check ends the chain here, so neither follow-up request is made.
                super.onError(e);
                loadingState.setValue(LoadingState.ERROR);
            }
        });
    }

    private void fetchNoPlanData() {
        mRepository.getEmptyPlan().subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response<NoPlanEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void handleResponse(Response<NoPlanEntity> response) {
                NoPlanEntity noPlanEntity = response.data;

                // Converts the introduction banners and the route list into view models in server
                // order, then publishes them together as one LearnHomeData.
                List<LearnHomeData.CustomLearnIntroduce> introduces = new ArrayList<>();
                for (NoPlanEntity.IntroduceEntity entity : noPlanEntity.introduceBannerList) {
                    introduces.add(LearnHomeData.CustomLearnIntroduce.fromEntity(entity));
                }

                List<LearnRouteItem> learnRouteItems = new ArrayList<>();
                for (NoPlanEntity.RouteEntity entity : noPlanEntity.RouteList) {
                    learnRouteItems.add(LearnRouteItem.fromEntity(entity));
                }
                LearnHomeData homeData = new LearnHomeData(noPlanEntity.RouteListTitle, introduces, learnRouteItems);
                LearnHomeViewModel.this.homeData.setValue(homeData);
                // showPlan false and SHOW_CONTENT are set after homeData, so the no-plan content
                // is already in place when the screen switches to it.
                LearnHomeViewModel.this.showPlan.setValue(false);
                loadingState.setValue(LoadingState.SHOW_CONTENT);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingState.setValue(LoadingState.ERROR);
            }
        });
    }

    private void fetchPlanData(String routeId) {
        mRepository.getUserPlan(routeId).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.mainThread()).subscribe(new ResponseObserver<Response<HomePlanEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void handleResponse(Response<HomePlanEntity> response) {
                HomePlanEntity planEntity = response.data;
                // planData is set before showPlan becomes true, so the plan view finds a populated
                // value when it appears.
                LearnHomeViewModel.this.planData.setValue(LearnHomePlanData.fromPlanEntity(planEntity.myPlan));

                LearnHomeViewModel.this.showPlan.setValue(true);

                // reviewedCourses become LearningVideo items, while the review and next course
                // lists are published as the entity's raw string lists.
                List<LearningVideo> learningVideos = new ArrayList<>();
                for (HomePlanEntity.VideoEntity item : planEntity.reviewedCourses) {
                    learningVideos.add(LearningVideo.fromVideoEntity(item));
                }
                LearnHomeViewModel.this.learningVideoList.setValue(learningVideos);

                LearnHomeViewModel.this.reviewVideoList.setValue(planEntity.reviewCourseList);
                LearnHomeViewModel.this.nextVideoList.setValue(planEntity.nextCourseList);

                loadingState.setValue(LoadingState.SHOW_CONTENT);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingState.setValue(LoadingState.ERROR);
            }
        });
    }
}
