/*
 * Loads and saves the user's learning-archive settings. fetchData starts three independent
 * requests for the guide, the level list and the remote evaluation level, and posts each result or
 * failure to its own LiveData. fetchEvaluateReport posts the latest report, and saveData submits
 * the chosen level and profile fields. Every request is added to mSubscriptions, which onCleared
 * unsubscribes. fetchRemoteLevel fills the shared levelList and evaluateInfo; because later calls
 * reuse levelList, the level catalogue is downloaded again only while it is empty. isSaving blocks
 * overlapping saves.
 */
package refactor.business.dubarchives;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.data.FZResponseFactory;
import refactor.business.data.javabean.EvaluateLatestReport;
import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

public class DubArchivesOfficeWorkViewModel extends ViewModel {
    /**
     * Holds every in-flight request so that onCleared can cancel them together; once it is
     * unsubscribed, anything added later is unsubscribed at once.
     */
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * True while an editMemberInfo request is pending; both its success callback and its error
     * callback clear it.
     */
    private boolean isSaving = false;
    /**
     * Level catalogue that the zip in fetchRemoteLevel fills and that is then matched against the
     * evaluated level; while it is empty, fetchRemoteLevel downloads it again.
     */
    private List<EvaluationLevelEntity> levelList = new ArrayList<>();
    private EvaluateUserInfoEntity evaluateInfo;

    protected MutableLiveData<FZResponse<HomeGuideNature>> guideBaseLiveData = new MutableLiveData<>();
    protected MutableLiveData<FZResponse<List<EvaluationLevelEntity>>> levelBaseLiveData = new MutableLiveData<>();
    protected MutableLiveData<FZResponse<EvaluateLatestReport>> evaluateReportLiveData = new MutableLiveData<>();
    /**
     * Receives a display label: a level name when one matches, otherwise the fixed '测测看' prompt.
     */
    protected MutableLiveData<String> remoteLevelLiveData = new MutableLiveData<>();
    protected MutableLiveData<FZResponse> submitLiveData = new MutableLiveData<>();

    private void fetchGuide() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getNewGuideCached(1), new FZNetBaseSubscriber<FZResponse<HomeGuideNature>>(){
            @Override
            public void showErrorToast(String msg) {
                // The error message is wrapped into a failed response and posted, so observers get
                // both success and failure through one LiveData; postValue accepts callbacks on
                // any thread.
                guideBaseLiveData.postValue(FZResponseFactory.createFailResponse(msg));
            }
            @Override
            public void onSuccess(FZResponse<HomeGuideNature> response) {
                super.onSuccess(response);
                guideBaseLiveData.postValue(response);
            }
        }));
    }

    private void fetchLevel() {
        // Same shape as fetchGuide, for the level list requested with 'newUserGuide'; failures
        // reach levelBaseLiveData in the same way.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getEvaluationLevels("newUserGuide"), new FZNetBaseSubscriber<FZResponse<List<EvaluationLevelEntity>>>() {
            @Override
            public void showErrorToast(String msg) {
                levelBaseLiveData.postValue(FZResponseFactory.createFailResponse(msg));
            }
            @Override
            public void onSuccess(FZResponse<List<EvaluationLevelEntity>> response) {
                super.onSuccess(response);
                levelBaseLiveData.postValue(response);
            }
        }));
    }

    private void fetchRemoteLevel() {
        Observable<FZResponse<List<EvaluationLevelEntity>>> evaluationObservable = FZNetManager.getInstance().getRequestApi().getCachedEvaluationLevels(1);
        Observable<FZResponse<EvaluateUserInfoEntity>> userInfoObservable = new FZLoginModel().getEvaluateUserInfo();

        // zip waits for one emission from each source. As a side effect, the combiner replaces
        // levelList with the downloaded catalogue, and it passes the user-info response through
        // unchanged.
        Observable<FZResponse<EvaluateUserInfoEntity>> combineListObservable = Observable.zip(evaluationObservable, userInfoObservable,
                new Func2<FZResponse<List<EvaluationLevelEntity>>, FZResponse<EvaluateUserInfoEntity>, FZResponse<EvaluateUserInfoEntity>>() {
                    @Override
                    public FZResponse<EvaluateUserInfoEntity> call(FZResponse<List<EvaluationLevelEntity>> levelListFZResponse, FZResponse<EvaluateUserInfoEntity> evaluateInfoEntity) {
                        levelList.clear();
                        levelList.addAll(levelListFZResponse.data);
                        return evaluateInfoEntity;
                    }
                });

        // The choice is made when the method runs. While levelList is still empty, the zipped pair
        // is used; later calls use only the user-info request and the levelList that is already
        // held.
        Observable<FZResponse<EvaluateUserInfoEntity>> observable = FZUtils.isListEmpty(levelList) ? combineListObservable : userInfoObservable;

        mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<EvaluateUserInfoEntity>>() {
            @Override
            public void onSuccess(FZResponse<EvaluateUserInfoEntity> response) {
                super.onSuccess(response);
                evaluateInfo = response.data;
                // -1 means no level is saved locally; if the user has finished the evaluation, the
                // account's dif_level is used instead.
                int level = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
                if (level == -1 && evaluateInfo.getEvaluateFinish() == 1) {
                    level = FZLoginManager.getInstance().getUser().dif_level; //本地没选过，用户选过
                }
                // An unfinished evaluation always yields the prompt, whatever level was chosen.
                if(evaluateInfo.getEvaluateFinish() != 1){ //没测过evaluate
                    remoteLevelLiveData.postValue("测测看");
                    return;
                }

                //已经测过evaluate
                FZPreferenceHelper.getInstance().setRecommendEvaluateLevel(evaluateInfo.getLevel());
                // The evaluated level is already stored as the recommendation at this point, so it
                // is saved even when the prompt is posted.
                if (level == -1) { //本地(用户)没选过
                    remoteLevelLiveData.postValue( "测测看");
                    return;
                }

                // Compares the evaluated level, not the selected one, with each entity's value.
                // For example, evaluated level 3 with catalogue values 1 to 5 posts the name of
                // the value-3 entry, while a level absent from the catalogue falls through to the
                // prompt.
                for (EvaluationLevelEntity entity : levelList) {
                    if (evaluateInfo.getLevel() == entity.getValue()) {
                        //evaluate测试的等级在Level中存在
                        remoteLevelLiveData.postValue( entity.getName());
                        return;
                    }
                }

                remoteLevelLiveData.postValue( "测测看");
            }
        }));
    }

    /**
     * The three requests run independently, so their LiveData updates may arrive in any order.
     */
    protected void fetchData() {
        fetchGuide();
        fetchLevel();
        fetchRemoteLevel();
    }

    protected void fetchEvaluateReport(){
        // Only successes are posted here; errors go to the base subscriber's own handling, and
        // evaluateReportLiveData stays unchanged.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getLatestEvaluateReport(), new FZNetBaseSubscriber<FZResponse<EvaluateLatestReport>>(){
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<EvaluateLatestReport> response) {
                super.onSuccess(response);
                evaluateReportLiveData.postValue(response);
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every pending request so that no callback posts after the ViewModel is gone.
        mSubscriptions.unsubscribe();
    }

    protected void saveData(String nature, int level, String clubActivity, String liveProvince, boolean needSaveToast) {
        // A second call made while a save is pending is dropped, not queued.
        if (isSaving) {
            return;
        }
        isSaving = true;

        Map<String, String> params = new HashMap<>();
        params.put("dif_level", String.valueOf(level));
        params.put("learn", clubActivity);
        params.put("nature", liveProvince);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().editMemberInfo(params),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        isSaving = false;
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        isSaving = false;
                        // After the server accepts, local state is brought in line. The preference
                        // flags are set, the cached user's dif_level and the local selection both
                        // become level, the user is persisted, and FZHomeLevelRefreshEvent is
                        // posted so subscribers refresh.
                        FZPreferenceHelper.getInstance().setIsSelectNature(true);
                        FZPreferenceHelper.getInstance().setRecommendSetting(true);
                        FZUser user = FZLoginManager.getInstance().getUser();
                        user.dif_level = level;
                        FZPreferenceHelper.getInstance().setUserSelectEvaluation(level);
                        FZLoginManager.getInstance().updateUser(user);
                        EventBus.getDefault().post(new FZHomeLevelRefreshEvent());
                        // submitLiveData is posted only when needSaveToast is set, so a silent
                        // save gives observers no completion signal.
                        if (needSaveToast) {
                            ToastUtils.show("设置成功");
                            submitLiveData.postValue(response);
                        }
                    }
                }));
    }
}
