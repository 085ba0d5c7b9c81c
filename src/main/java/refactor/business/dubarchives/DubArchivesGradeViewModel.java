/*
 * Loads the choices for a grade-and-level profile screen and saves what the user picked. fetchData
 * starts three requests side by side: the selectable levels, the user's evaluated-level label, and
 * the grade groups. Only the grade request moves loadingStateLiveData, and the other two report
 * through their own LiveData. gradeList and levelList are filled by network callbacks and read
 * later by setGradeItemSelected, submitData and the level-name lookup. submitData finds the
 * checked grade, may first require guardian consent through a dialog, and then sends two separate
 * editMemberInfo requests, one for the grade and one for the difficulty level.
 */
package refactor.business.dubarchives;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.widget.Style2Dialog;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.data.FZResponseFactory;
import refactor.business.data.javabean.IdentityGrade;
import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func2;

public class DubArchivesGradeViewModel extends FZBaseMvvmViewModel {
    /**
     * Grade groups from getIdentityGrades, each holding selectable NatureBean options. A
     * successful fetch replaces the contents in place, so the list returned by getStageListData
     * keeps reflecting later loads.
     */
    private List<IdentityGrade> gradeList = new ArrayList<>();
    /**
     * Level definitions used only to turn the evaluated level number into a display name. Only the
     * zip in fetchRemoteLevel fills it.
     */
    private List<EvaluationLevelEntity> levelList = new ArrayList<>();
    private EvaluateUserInfoEntity evaluateInfo;
    /**
     * Written while submitData scans for a selection and read later by the dialog's confirm
     * callback. Each submit resets it to null before scanning.
     */
    HomeGuideNature.NatureBean checkNatureBean = null;

    protected MutableLiveData<FZResponse<List<EvaluationLevelEntity>>> levelBaseLiveData = new MutableLiveData<>();
    protected MutableLiveData<String> remoteLevelLiveData = new MutableLiveData<>();
    protected MutableLiveData<FZResponse> submitLiveData = new MutableLiveData<>();

    /**
     * Failures are wrapped with createFailResponse and posted to the same LiveData as successes,
     * so observers must check status. This override does not call super.showErrorToast.
     */
    private void fetchLevel() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getEvaluationLevels("newUserGuide"), new FZNetBaseSubscriber<FZResponse<List<EvaluationLevelEntity>>>() {
            @Override
            public void showErrorToast(String error) {
                levelBaseLiveData.postValue(FZResponseFactory.createFailResponse(error));
            }

            @Override
            public void onSuccess(FZResponse<List<EvaluationLevelEntity>> listFZResponse) {
                super.onSuccess(listFZResponse);
                levelBaseLiveData.postValue(listFZResponse);
            }
        }));
    }

    private void fetchRemoteLevel() {
        Observable sourceObserble = FZNetManager.getInstance().getRequestApi().getCachedEvaluationLevels(1);
        Observable userInfoObserble = new FZLoginModel().getEvaluateUserInfo();
        // zip waits for both responses. The combiner refills levelList as a side effect and passes
        // only the user-info response on, so the subscriber below receives the same type whichever
        // observable is chosen.
        Observable combineObservable = Observable.zip(sourceObserble, userInfoObserble, new Func2<FZResponse<List<EvaluationLevelEntity>>, FZResponse<EvaluateUserInfoEntity>, FZResponse<EvaluateUserInfoEntity>>() {
            @Override
            public FZResponse<EvaluateUserInfoEntity> call(FZResponse<List<EvaluationLevelEntity>> listFZResponse, FZResponse<EvaluateUserInfoEntity> evaluateUserInfoEntityFZResponse) {
                levelList.clear();
                levelList.addAll(listFZResponse.data);
                return evaluateUserInfoEntityFZResponse;
            }
        });
        // The level list is requested only while levelList is empty. For example, the first call
        // zips both requests, and a later call, with levelList already filled, fetches user info
        // alone and reuses the stored list.
        Observable optObservable = FZUtils.isListEmpty(levelList) ? combineObservable : userInfoObserble;
        mSubscriptions.add(FZNetBaseSubscription.subscribe(optObservable, new FZNetBaseSubscriber<FZResponse<EvaluateUserInfoEntity>>() {
            @Override
            public void onSuccess(FZResponse<EvaluateUserInfoEntity> response) {
                super.onSuccess(response);
                evaluateInfo = response.data;
                // -1 is treated as "no local choice". When the evaluation is finished, the level
                // stored on the logged-in user fills the gap.
                int localLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
                if (localLevel == -1 && evaluateInfo.getEvaluateFinish() == 1) {
                    localLevel = FZLoginManager.getInstance().getUser().dif_level;
                }
                // An unfinished evaluation always shows the prompt text, whatever the local
                // choice.
                if (evaluateInfo.getEvaluateFinish() != 1) {
                    remoteLevelLiveData.postValue("测测看");
                    return;
                }
                // The recommended level is stored only for a finished evaluation.
                FZPreferenceHelper.getInstance().setRecommendEvaluateLevel(evaluateInfo.getLevel());
                // localLevel only decides whether a name is shown; the name itself comes from the
                // evaluated level. For example, localLevel 3 with evaluated level 5 shows the name
                // of the entry whose value is 5.
                if (localLevel == -1) {
                    remoteLevelLiveData.postValue("测测看");
                } else {
                    for (EvaluationLevelEntity entity : levelList) {
                        if (evaluateInfo.getLevel() == entity.getValue()) {
                            remoteLevelLiveData.postValue(entity.getName());
                            return;
                        }
                    }
                    // No level entry matches the evaluated value, so the prompt text is shown
                    // instead.
                    remoteLevelLiveData.postValue("测测看");
                }
            }
        }));
    }

    /**
     * LOADING is posted before any request starts. Only the grade request later switches the state
     * to SHOW_CONTENT or ERROR, so a failed level request leaves the page in its content state.
     */
    public void fetchData(int stationType) {
        loadingStateLiveData.postValue(LoadingState.LOADING);
        fetchLevel();
        fetchRemoteLevel();
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getIdentityGrades(stationType), new FZNetBaseSubscriber<FZResponse<List<IdentityGrade>>>() {
            @Override
            public void showErrorToast(String error) {
                super.showErrorToast(error);
                loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(error));
            }

            @Override
            public void onSuccess(FZResponse<List<IdentityGrade>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // Clearing first keeps a refetch from appending duplicates.
                gradeList.clear();
                gradeList.addAll(listFZResponse.data);
                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
            }
        }));

    }

    public List<IdentityGrade> getStageListData() {
        return gradeList;
    }

    /**
     * Single selection across every group, compared by reference, so the argument must be one of
     * the instances inside gradeList. Passing null or an equal copy unchecks everything.
     * SHOW_CONTENT is posted again so observers redraw.
     */
    public void setGradeItemSelected(HomeGuideNature.NatureBean nature) {
        for (IdentityGrade grade : gradeList) {
            for (HomeGuideNature.NatureBean bean : grade.list) {
                bean.checked = nature == bean ? 1 : 0;
            }
        }
        loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
    }


    public void submitData(Context context, boolean hasCheckGuard, int level, boolean showSubmitToast) {
        // With no scheduler applied, this body runs on the thread that calls submitData, and the
        // dialog below is created on that same thread.
        Disposable disposable = io.reactivex.Observable.create((ObservableOnSubscribe<HomeGuideNature.NatureBean>) emitter -> {
            checkNatureBean = null;
            // The break leaves only the inner loop, so scanning goes on through later groups. When
            // several groups hold a selection, the first selected option of the last such group is
            // used.
            for (IdentityGrade identityGrade : gradeList) {
                for (HomeGuideNature.NatureBean nature : identityGrade.list) {
                    if (nature.isSelected()) {
                        checkNatureBean = nature;
                        break;
                    }
                }
            }
            // With no selection, the error message depends on hasCheckGuard. If it is false, the
            // message is shown as a toast. If it is true, the message is empty and the error
            // consumer shows nothing.
            if (checkNatureBean == null && !hasCheckGuard) {
                emitter.onError(new Throwable("请选择年级"));
                return;
            } else if (checkNatureBean == null) {
                emitter.onError(new Throwable(""));
                return;
            }

            boolean agreeGuardsHint = PreferProcessFactory.getProcess("module_main").getBoolean("accept_teen_guard", false);
            // Consent is needed only for grade values of 6 or below when the user's station is 1.
            // For example, value 4 with station 1 and no stored consent opens the dialog, and
            // value 7 skips it.
            if (checkNatureBean.value <= 6 && FZLoginManager.getInstance().getUser().station == 1) {
                if (agreeGuardsHint) {
                    emitter.onNext(checkNatureBean);
                } else {
                    // The dialog cannot be dismissed. Confirming stores consent and continues the
                    // submit. The quit button (the other click) closes every activity and exits the
                    // process. The close icon is hidden.
                    Style2Dialog guardsHintDialog = new Style2Dialog(context, R.style.lib_ui_simpleAlertDialog, 0.8f);
                    guardsHintDialog.setTitle(context.getString(R.string.qpy_app_name));
                    guardsHintDialog.setBottomText(context.getString(R.string.guardian_tips));
                    guardsHintDialog.setTopText(context.getString(R.string.quit_app));
                    guardsHintDialog.setMessage(context.getString(R.string.the_guardian_has_agreed));
                    guardsHintDialog.setCancelable(false);
                    guardsHintDialog.binding.imgClose.setVisibility(View.GONE);
                    guardsHintDialog.binding.tvMessage.setGravity(Gravity.CENTER);
                    guardsHintDialog.setCallback(new Style2Dialog.Callback() {
                        @Override
                        public void onConfirm() {
                            PreferProcessFactory.getProcess("module_main").put("accept_teen_guard", true);
                            emitter.onNext(checkNatureBean);
                        }

                        @Override
                        public void onOtherClick() {
                            IShowDubbingApplication.getInstance().finishAllActivities();
                            System.exit(0);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    guardsHintDialog.show();
                }
            } else {
                // Outside the consent case the stored flag is reset, so picking a qualifying grade
                // later asks again.
                PreferProcessFactory.getProcess("module_main").put("accept_teen_guard", false);
                emitter.onNext(checkNatureBean);
            }
        }).subscribe(new Consumer<HomeGuideNature.NatureBean>() {
            @Override
            public void accept(HomeGuideNature.NatureBean selectBean) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("study_stage_grade", String.valueOf(selectBean.value));
                // Grade save: on success the cached user is updated and FZHomeLevelRefreshEvent is
                // posted before any toast.
                mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().editMemberInfo(params),
                        new FZNetBaseSubscriber() {
                            @Override
                            public void showErrorToast(String error) {
                                super.showErrorToast(error);
                            }

                            @Override
                            public void onSuccess(FZResponse baseResponse) {
                                super.onSuccess(baseResponse);
                                FZUser user = FZLoginManager.getInstance().getUser();
                                user.study_stage_grade = String.valueOf(selectBean.value);
                                FZLoginManager.getInstance().updateUser(user);
                                EventBus.getDefault().post(new FZHomeLevelRefreshEvent());
                                // submitLiveData hears only submits made with showSubmitToast, and
                                // only when the grade save succeeds.
                                if (showSubmitToast) {
                                    ToastUtils.show(context.getString(R.string.customized_homepage_for_you));
                                    submitLiveData.postValue(baseResponse);
                                }
                            }
                        }));
                // The level save is sent right after the grade save without waiting for it, so the
                // two can finish in either order and one can fail while the other succeeds. A
                // level failure is only logged.
                Map<String, String> params1 = new HashMap<>();
                params1.put("dif_level", String.valueOf(level));
                mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().editMemberInfo(params1),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String error) {
                                FZLogger.e(FZLogger.formatTag(DubArchivesGradeViewModel.this.TAG), "level保存失败:" + error);
                            }

                            @Override
                            public void onSuccess(FZResponse baseBean) {
                                super.onSuccess(baseBean);
                                // On success the level is written both to the user and to the
                                // local selection, so the next fetchRemoteLevel sees a local
                                // choice instead of -1.
                                FZPreferenceHelper.getInstance().setIsSelectNature(true);
                                FZPreferenceHelper.getInstance().setRecommendSetting(true);
                                FZUser user = FZLoginManager.getInstance().getUser();
                                user.dif_level = level;
                                FZPreferenceHelper.getInstance().setUserSelectEvaluation(level);
                                FZLoginManager.getInstance().updateUser(user);
                            }
                        }));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                String error = throwable.getMessage();
                // Empty messages, such as the one from the hasCheckGuard case, are suppressed.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.show(error);
                }
            }
        });
        // The RxJava 2 disposable goes into mCompositeDisposable, while the RxJava 1 network
        // subscriptions go into mSubscriptions.
        mCompositeDisposable.add(disposable);
    }
}
