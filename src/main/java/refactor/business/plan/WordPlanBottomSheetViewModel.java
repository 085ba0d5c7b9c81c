/*
 * Holds the bottom sheet's state as LiveData and calls the word book repository and the network
 * layer. fetchLearnPlan loads plan info and then the daily count options. It stores the option
 * matching the plan's daily count as both the current and the original index. The fragment moves
 * the current index as the user scrolls, and needSubmit compares the two. Indices count the
 * fragment's two leading placeholder rows. Book and plan ids must be set before any fetch, change
 * or delete call.
 */
package refactor.business.plan;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.DailyTaskEntity;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.fz.module.wordbook.data.entity.WordTestSettingEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.home.HomeData;
import com.fz.module.wordbook.plan.LearnPlan;
import com.fz.module.wordbook.plan.LearnPlanDailyTask;
import com.fz.module.wordbook.test.WordTestType;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import refactor.business.data.FZResponseFactory;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class WordPlanBottomSheetViewModel extends BaseViewModel {

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<LearnPlan> learnPlan = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isChangeSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<LearnPlanDailyTask>> dailyTaskList = new MutableLiveData<>();
    public final MutableLiveData<LearnPlanDailyTask> currentDailyTask = new MutableLiveData<>();
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();

    /**
     * Receives delete results from network callbacks through postValue, both for success and for
     * failure.
     */
    protected MutableLiveData<FZResponse> planDelLiveData = new MutableLiveData<>();

    private String mBookId;
    private String mPlanId;
    /**
     * Index into the fragment's padded list, so real options start at 2.
     */
    private int mCurrent;
    /**
     * The index loaded from the server, kept apart from mCurrent so needSubmit can tell whether
     * the user changed the selection.
     */
    private int mOriginCurret;

    public WordPlanBottomSheetViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public static HomeData mapper(PlanInfoEntity entity) {
        // Complete only when both quotas are met; e.g. 20 of 20 new words but 15 of 30 reviews is
        // not complete. Study time is passed in whole minutes, so 125 seconds becomes 2.
        boolean hasCompleted = entity.learn_new_num >= entity.day_plan_num && entity.learn_review_num >= entity.total_review_num;
        List<WordTestType> exerciseTypes = new ArrayList<>();
        if (FZUtils.isNotEmpty(entity.review_exercise_type)) {
            for (WordTestSettingEntity.ExerciseTypeEntity exerciseTypeEntity : entity.review_exercise_type) {
                boolean isSlected = false;
                // A type is selected if its value as text equals any entry of the comma-separated
                // user setting; e.g. setting 1,3 selects values 1 and 3. The break keeps the flag
                // true after the first match.
                if (!FZUtils.isEmpty(entity.user_review_exercise_type)) {
                    String[] userTypes = entity.user_review_exercise_type.split(",");
                    for (String type : userTypes) {
                        isSlected = String.valueOf(exerciseTypeEntity.value).equals(type);
                        if (isSlected) {
                            break;
                        }
                    }
                }
                exerciseTypes.add(new WordTestType(isSlected, exerciseTypeEntity.title, exerciseTypeEntity.type, exerciseTypeEntity.value));
            }
        }
        return new HomeData(entity.image,
                entity.title,
                entity.day_num,
                entity.surplus_days,
                entity.learn_num,
                entity.total_words_num,
                entity.learn_new_num,
                entity.day_plan_num,
                entity.learn_review_num,
                entity.total_review_num,
                entity.all_has_grasp,
                entity.study_seconds / 60,
                entity.study_days,
                hasCompleted,
                entity.is_finish == 1,
                entity.group_num,
                entity.share_en,
                entity.share_cn,
                entity.share_pic,
                entity.not_learn_num,
                exerciseTypes, entity.all_has_learn);
    }

    public int getCurrent() {
        return mCurrent;
    }

    public void changeDailyCount(int dailyWordCount) {
        // Shows the fragment's wait dialog, then sends the new count on the io scheduler; the
        // response body is not read.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.changeDayNum(mBookId, dailyWordCount)
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new ResponseObserver<Response<Object>>(true) {

                    @Override
                    public void handleResponse(Response<Object> response) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void deletePlan() {
        // Without a plan id, a toast is shown and no request is made.
        if (TextUtils.isEmpty(mPlanId)) {
            ToastUtils.show("mPlanId不存在");
            return;
        }

        // Goes through the app's own network layer rather than the repository.
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().deleteLearnPlan(mPlanId),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        planDelLiveData.postValue(fzResponse);
                    }

                    @Override
                    public void showErrorToast(String s) {
                        // Turns the error text into a fail response, so the fragment's status
                        // check shows it after the delete_fail text.
                        planDelLiveData.postValue(FZResponseFactory.createFailResponse(s));
                    }
                });
    }

    public void fetchHomeData() {
        mRepository.getPlanInfo(mBookId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PlanInfoEntity>>(true) {

                    @Override
                    public void handleResponse(Response<PlanInfoEntity> response) {
                        // The result is read by the fragment when it opens the plan screen or
                        // starts a new group.
                        homeData.setValue(HomeData.fromPlanInfo(response.data));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the mCompositeDisposable that comes from
                        // BaseViewModel.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void fetchLearnPlan() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getPlanInfo(mBookId)
                .flatMap(planInfoEntityResponse -> {
                    // Runs on the io thread inside flatMap, hence postValue. The daily count read
                    // in handleResponse comes from this plan.
                    learnPlan.postValue(LearnPlan.mapper(planInfoEntityResponse.data));
                    return mRepository.getDayNumList(mBookId);
                })
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<DailyTaskEntity>>>(true) {

                    @Override
                    public void handleResponse(Response<List<DailyTaskEntity>> response) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        List<LearnPlanDailyTask> dailyTasks = new ArrayList<>();
                        // Each entry whose day_num equals the plan's daily count sets the index;
                        // e.g. options 10, 20 and 30 with daily count 20 give index 1 plus two
                        // placeholders, which is 3. With no match, both indices keep their
                        // previous values, which are 0 on the first load.
                        for (DailyTaskEntity entity : response.data) {
                            dailyTasks.add(LearnPlanDailyTask.mapper(entity));
                            if (entity.day_num == learnPlan.getValue().getDailyCount()) {
                                // +2 对应列表头部的两个占位项
                                mCurrent = response.data.indexOf(entity) + 2;
                                mOriginCurret = mCurrent;
                            }
                        }
                        // The fragment builds its padded list from this and reads mCurrent to pick
                        // the initial task.
                        dailyTaskList.setValue(dailyTasks);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The fragment ignores ERROR, so the wait dialog is not affected.
                        loadingState.setValue(LoadingState.ERROR);
                    }
                });
    }

    /**
     * True only after the user snaps to a row other than the one loaded from the server.
     */
    protected boolean needSubmit() {
        return mOriginCurret != mCurrent;
    }

    public void setBookId(String bookId) {
        mBookId = bookId;
    }

    public void setCurrent(int position) {
        mCurrent = position;
    }

    public void setPlanId(String planId) {
        mPlanId = planId;
    }
}
