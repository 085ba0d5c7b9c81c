/*
 * Drives the learning-plan setup screen. fetchData loads the curriculum options, then the current
 * route's detail, and publishes the route info and the flags for which levels are needed. Choices
 * cascade from identity to grade to volume to unit: each select method clears the deeper
 * selections and rebuilds the next list from the chosen entity's children, so the levels must be
 * chosen top-down. For a user who already has a route, fetchData restores the saved choices;
 * otherwise it preselects the identity passed to setIdentityId. determineLearnPlan submits the
 * choices with the chosen time plan, and fetchRouteList loads other routes for the chosen
 * identity.
 */
package com.fz.module.customlearn.learnplan;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.common.ui.BottomChooseDialog.Item;
import com.fz.module.customlearn.data.entity.ChooseRouteEntity;
import com.fz.module.customlearn.data.entity.LearnPlanOptionEntity;
import com.fz.module.customlearn.data.entity.LearnPlanOptionEntity.ItemEntity;
import com.fz.module.customlearn.data.entity.NoPlanEntity.RouteEntity;
import com.fz.module.customlearn.data.entity.RouteDetailEntity;
import com.fz.module.customlearn.data.entity.RouteDetailEntity.RouteInfoEntity;
import com.fz.module.customlearn.data.entity.RouteDetailEntity.TimePlanEntity;
import com.fz.module.customlearn.data.entity.RouteDetailEntity.UserRouteEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;
import com.fz.module.customlearn.learnroute.LearnRouteItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LearnPlanViewModel extends BaseViewModel {
    public final MutableLiveData<LearnPlanData> learnPlanData = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<String> identity = new MutableLiveData<>();
    public final MutableLiveData<String> grade = new MutableLiveData<>();
    public final MutableLiveData<String> unit = new MutableLiveData<>();
    public final MutableLiveData<String> volume = new MutableLiveData<>();
    public final MutableLiveData<Boolean> setSuccess = new MutableLiveData<>();
    public final MutableLiveData<LearnTimePlan> learnTimePlan = new MutableLiveData<>();
    public final MutableLiveData<List<LearnRouteItem>> learnRouteList = new MutableLiveData<>();
    /**
     * Set on each successful fetchData from the route info. Volume is needed only if grade is, and
     * unit only if volume is.
     */
    private boolean mIsNeedGrade;
    private boolean mIsNeedVolume;
    private boolean mIsNeedUnit;
    private String mRouteId;
    private String mIdentityId;
    /**
     * The user's existing route. It is taken only from the first successful fetch, so later
     * fetches for another route keep it; non-null means an existing plan is being changed.
     */
    private UserRouteEntity mUserRouteEntity;
    /**
     * These lists are cleared and refilled in place, so lists returned by the getters are the same
     * objects and show later changes.
     */
    private List<Item> mIdentityList = new ArrayList<>();
    private List<Item> mGradeList = new ArrayList<>();
    private List<Item> mVolumeList = new ArrayList<>();
    private List<Item> mUnitList = new ArrayList<>();
    /**
     * Assigned inside the flatMap of fetchData, before the route request. The indices passed to
     * selectIdentity refer to this list.
     */
    private List<LearnPlanOptionEntity> mLearnPlanOptionEntityList;
    private LearnPlanOptionEntity mSelectedIdentity;
    private ItemEntity mSelectedGrade;
    private ItemEntity mSelectedVolume;
    private ItemEntity mSelectedUnit;

    public LearnPlanViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * mUserRouteEntity is not reset here, so the refetch restores the user's saved choices against
     * the newly chosen route.
     */
    public void changeLearnPath(LearnRouteItem learnRouteItem) {
        mRouteId = learnRouteItem.getId();
        fetchData();
    }

    /**
     * Requires an identity and a time plan to be selected; with either missing, the dereference or
     * requireNonNull throws before any request is made.
     */
    public void determineLearnPlan() {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        // Passes the existing user route id when changing a plan and null when creating one. Grade
        // and volume ids are sent only when the route needs that level and a value is chosen.
        mRepository.setMyPlan(mUserRouteEntity != null ? mUserRouteEntity.id : null, mRouteId,
                mSelectedIdentity.id,
                mSelectedGrade != null && isNeedGrade() ? mSelectedGrade.id : null,
                mSelectedVolume != null && isNeedVolume() ? mSelectedVolume.id : null,
                Objects.requireNonNull(learnTimePlan.getValue()).getDayTime(),
                Objects.requireNonNull(learnTimePlan.getValue()).getDayWords())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        setSuccess.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the modal is dismissed; setSuccess is left unchanged.
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the shared composite held by the base
                        // class.
                        mCompositeDisposable.add(d);
                    }
                });

    }

    /**
     * Chains two requests: the curriculum options first, then the route info for mRouteId. A
     * failure in either ends in onError, which sets ERROR.
     */
    public void fetchData() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getCurriculumOptions()
                .flatMap(it -> {
                    mLearnPlanOptionEntityList = it.data;
                    // With subscribeOn(io), this assignment and the second request run on the io
                    // scheduler, before handleResponse runs on the main thread.
                    return mRepository.getRouteInfo(mRouteId);
                })
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<RouteDetailEntity>>() {
                    @Override
                    public void handleResponse(Response<RouteDetailEntity> response) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        RouteDetailEntity response1 = response.data;
                        RouteInfoEntity routeInfo = response1.routeInfo;

                        // Set once. A user route from a later response is ignored.
                        if (mUserRouteEntity == null) mUserRouteEntity = response1.userRoute;

                        List<LearnTimePlan> timePlanList = new ArrayList<>();
                        for (TimePlanEntity timePlanEntity : routeInfo.time_plan) {
                            timePlanList.add(LearnTimePlan.fromEntity(timePlanEntity));
                        }

                        // Publishes the route's display data before the selection state is rebuilt
                        // below.
                        LearnPlanData learnPlanData = new LearnPlanData(
                                routeInfo.id,
                                routeInfo.banner,
                                routeInfo.title,
                                routeInfo.introduce,
                                timePlanList,
                                routeInfo.knowledge_num,
                                routeInfo.purpose
                        );
                        LearnPlanViewModel.this.learnPlanData.setValue(learnPlanData);

                        // Volume depends on grade, unit depends on volume
                        mIsNeedGrade = routeInfo.is_grade == 1;
                        // Example: is_grade 0 and is_volume 1 gives mIsNeedGrade false, so
                        // mIsNeedVolume and mIsNeedUnit are both false.
                        mIsNeedVolume = routeInfo.is_volume == 1 && mIsNeedGrade;
                        mIsNeedUnit = routeInfo.is_unit == 1 && mIsNeedVolume;

                        // Restore the selections of the user's existing route
                        if (mUserRouteEntity != null) {
                            // Rebuilds the identity list from every option and finds the option
                            // whose id equals the saved school_age. If several match, the last one
                            // found wins.
                            mIdentityList.clear();
                            int index1 = -1;
                            for (LearnPlanOptionEntity option : mLearnPlanOptionEntityList) {
                                mIdentityList.add(new Item(option.title, option.id));
                                if (option.id.equals(mUserRouteEntity.school_age)) {
                                    index1 = mLearnPlanOptionEntityList.indexOf(option);
                                }
                            }
                            // Selecting the identity also fills mGradeList and resets grade,
                            // volume and unit, so the grade lookup below runs against this
                            // identity's children.
                            if (index1 >= 0) {
                                selectIdentity(index1);
                            }

                            int index2 = -1;
                            // Looks up the saved grade among the selected identity's children. If
                            // no identity is selected, the grade step is skipped.
                            if (mSelectedIdentity != null) for (ItemEntity grade : mSelectedIdentity.children) {
                                if (grade.id.equals(mUserRouteEntity.grade)) {
                                    index2 = mSelectedIdentity.children.indexOf(grade);
                                }
                            }
                            if (index2 >= 0) {
                                selectGrade(index2);
                            }

                            // index2 is reused for the volume lookup and reset, so a grade match
                            // cannot leak into it.
                            index2 = -1;
                            // The saved unit is not restored; only identity, grade, volume and
                            // time plan are.
                            if (mSelectedGrade != null) for (ItemEntity volume : mSelectedGrade.children) {
                                if (volume.id.equals(mUserRouteEntity.volume)) {
                                    index2 = mSelectedGrade.children.indexOf(volume);
                                }
                            }
                            if (index2 >= 0) {
                                selectVolume(index2);
                            }

                            // A saved plan is matched by dayTime alone against time_plan_type, and
                            // the first match is selected. With no match, learnTimePlan keeps any
                            // earlier value.
                            for (LearnTimePlan plan : timePlanList) {
                                if (plan.getDayTime() == mUserRouteEntity.time_plan_type) {
                                    selectTimePlan(plan);
                                    break;
                                }
                            }
                            // Returns early so the default identity from setIdentityId does not
                            // override the restored choices.
                            return;
                        }

                        // New-plan path: preselects the identity whose id equals mIdentityId. If
                        // mIdentityId is null or unmatched, no identity is selected.
                        mIdentityList.clear();
                        int index1 = -1;
                        for (LearnPlanOptionEntity option : mLearnPlanOptionEntityList) {
                            mIdentityList.add(new Item(option.title, option.id));
                            if (option.id.equals(mIdentityId)) {
                                index1 = mLearnPlanOptionEntityList.indexOf(option);
                            }
                        }
                        if (index1 >= 0) {
                            selectIdentity(index1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Requires a selected identity. Routes for that identity are mapped to LearnRouteItem and
     * published through learnRouteList.
     */
    public void fetchRouteList() {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.getRouteList(mSelectedIdentity.id)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<ChooseRouteEntity>>() {
                    @Override
                    public void handleResponse(Response<ChooseRouteEntity> response) {
                        // The modal is dismissed before the list is built. A failure leaves
                        // learnRouteList unchanged.
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        List<LearnRouteItem> list = new ArrayList<>();
                        for (RouteEntity routeEntity : response.data.routeList) {
                            list.add(LearnRouteItem.fromEntity(routeEntity));
                        }
                        learnRouteList.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public List<Item> getGradeList() {
        return mGradeList;
    }

    public List<Item> getIdentityList() {
        return mIdentityList;
    }

    public ItemEntity getSelectedGrade() {
        return mSelectedGrade;
    }

    public LearnPlanOptionEntity getSelectedIdentity() {
        return mSelectedIdentity;
    }

    public ItemEntity getSelectedVolume() {
        return mSelectedVolume;
    }

    public List<Item> getUnitList() {
        return mUnitList;
    }

    public List<Item> getVolumeList() {
        return mVolumeList;
    }

    /**
     * Each level passes if the route does not need it, a value is chosen, or its option list is
     * empty. Example: volume is needed, but the chosen grade has no children, so mVolumeList is
     * empty and the volume check passes.
     */
    public boolean isAllOptionSelected() {
        return mSelectedIdentity != null &&
                learnTimePlan.getValue() != null &&
                (!mIsNeedGrade || mSelectedGrade != null || FZUtils.isEmpty(mGradeList)) &&
                (!mIsNeedVolume || mSelectedVolume != null || FZUtils.isEmpty(mVolumeList)) &&
                (!mIsNeedUnit || mSelectedUnit != null || FZUtils.isEmpty(mUnitList));
    }

    public boolean isChange() {
        // True once fetchData has obtained an existing user route, meaning the plan is being
        // changed.
        return mUserRouteEntity != null;
    }

    public boolean isNeedGrade() {
        return mIsNeedGrade;
    }

    public boolean isNeedUnit() {
        return mIsNeedUnit;
    }

    public boolean isNeedVolume() {
        return mIsNeedVolume;
    }

    /**
     * Requires a selected identity. position indexes mSelectedIdentity.children, which is the same
     * order used to build mGradeList.
     */
    public void selectGrade(int position) {
        mSelectedVolume = null;
        mSelectedUnit = null;

        mSelectedGrade = mSelectedIdentity.children.get(position);
        mVolumeList.clear();
        mUnitList.clear();
        // A grade without children leaves mVolumeList empty, which isAllOptionSelected treats as
        // satisfied.
        if (FZUtils.isNotEmpty(mSelectedGrade.children)) {
            for (ItemEntity item : mSelectedGrade.children) {
                mVolumeList.add(new Item(item.title, item.id));
            }
        }

        // Publishing null clears the labels shown for the deeper levels.
        grade.setValue(mSelectedGrade.title);
        volume.setValue(null);
        unit.setValue(null);
    }

    /**
     * position indexes mLearnPlanOptionEntityList, in the same order as mIdentityList. All deeper
     * selections and lists are reset first.
     */
    public void selectIdentity(int position) {
        mSelectedGrade = null;
        mSelectedVolume = null;
        mSelectedUnit = null;

        mSelectedIdentity = mLearnPlanOptionEntityList.get(position);
        mGradeList.clear();
        mVolumeList.clear();
        mUnitList.clear();
        if (FZUtils.isNotEmpty(mSelectedIdentity.children)) {
            for (ItemEntity item : mSelectedIdentity.children) {
                mGradeList.add(new Item(item.title, item.id));
            }
        }

        identity.setValue(mSelectedIdentity.title);
        grade.setValue(null);
        volume.setValue(null);
        unit.setValue(null);
    }

    public void selectTimePlan(LearnTimePlan learnTimePlan) {
        this.learnTimePlan.setValue(learnTimePlan);
    }

    public void selectUnit(int position) {
        // Requires a selected volume. A unit has no deeper level, so no list is rebuilt.
        mSelectedUnit = mSelectedVolume.children.get(position);
        unit.setValue(mSelectedUnit.title);
    }

    /**
     * Requires a selected grade. position indexes mSelectedGrade.children, the same order used to
     * build mVolumeList.
     */
    public void selectVolume(int position) {
        mSelectedUnit = null;

        mSelectedVolume = mSelectedGrade.children.get(position);
        mUnitList.clear();
        if (FZUtils.isNotEmpty(mSelectedVolume.children)) {
            for (ItemEntity item : mSelectedVolume.children) {
                mUnitList.add(new Item(item.title, item.id));
            }
        }

        volume.setValue(mSelectedVolume.title);
        unit.setValue(null);
    }

    /**
     * Both setters store values that only take effect on the next fetchData, so they must be
     * called before it.
     */
    public void setIdentityId(String identityId) {
        mIdentityId = identityId;
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }
}
