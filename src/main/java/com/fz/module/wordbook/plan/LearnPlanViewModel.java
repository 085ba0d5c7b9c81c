/*
 * Holds the state of a word book's learning-plan screen as LiveData and fills it through the
 * repository. fetchLearnPlan chains the plan request into the daily-task list request, and
 * changeDailyCount sends a new daily count. setBookId has to be called before either request,
 * since both pass mBookId to the repository. Each subscription is added to the shared
 * mCompositeDisposable. Work is subscribed on the io scheduler and results arrive on the
 * main-thread scheduler, which is why the observers publish with setValue.
 */
package com.fz.module.wordbook.plan;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.DailyTaskEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LearnPlanViewModel extends BaseViewModel{
    public final MutableLiveData<LoadingState> loadingState=new MutableLiveData<>();
    public final MutableLiveData<LearnPlan> learnPlan=new MutableLiveData<>();
    public final MutableLiveData<Boolean> isChangeSuccess=new MutableLiveData<>();
    public final MutableLiveData<List<LearnPlanDailyTask>> dailyTaskList=new MutableLiveData<>();
    public final MutableLiveData<LearnPlanDailyTask>currentDailyTask=new MutableLiveData<>();
    /**
     * Set in fetchLearnPlan to the index of the task whose day_num equals the plan's daily count,
     * plus 2; it keeps its previous value when no task matches.
     */
    private int mCurrent;
    private String mBookId;

    public LearnPlanViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Shows a modal loader and asks the repository to change the daily count for mBookId, then
     * reports the outcome through isChangeSuccess. The modal is dismissed on both success and
     * error, so it does not stay up after the request ends.
     */
    public void changeDailyCount(int dailyCount) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
       mRepository.changeDayNum(mBookId,dailyCount)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
               .subscribe(new ResponseObserver<Response<Object>>(true) {
                   @Override
                   public void handleResponse(Response<Object> response) {
                       isChangeSuccess.setValue(true);
                       loadingState.setValue(LoadingState.MODAL_DISMISS);
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The base error handling runs first, then the failure is published.
                       super.onError(e);
                       isChangeSuccess.setValue(false);
                       loadingState.setValue(LoadingState.MODAL_DISMISS);
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       mCompositeDisposable.add(d);
                   }
               });
    }

    /**
     * The daily-task request starts only after the plan response has arrived and been mapped. A
     * failure in either request ends in the ERROR state.
     */
    public void fetchLearnPlan() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getPlanInfo(mBookId)
                .flatMap(response -> {
                    // This lambda runs on the io scheduler, so the plan is published with
                    // postValue rather than setValue.
                    learnPlan.postValue(LearnPlan.mapper(response.data));
                   return mRepository.getDayNumList(mBookId);
                })
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<DailyTaskEntity>>>(true) {
                    @Override
                    public void handleResponse(Response<List<DailyTaskEntity>> response) {
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        List<LearnPlanDailyTask> dailyTasks=new ArrayList<LearnPlanDailyTask>();
                        // Entities are mapped in order while the loop looks for the one whose
                        // day_num matches the plan's daily count; e.g. day_num 10, 20, 30 with a
                        // daily count of 20 matches index 1, so mCurrent becomes 3.
                        for (DailyTaskEntity dailyTask: response.data) {
                            dailyTasks.add(LearnPlanDailyTask.mapper(dailyTask));
                            if(dailyTask.day_num==learnPlan.getValue().getDailyCount()){
                                mCurrent=response.data.indexOf(dailyTask)+2;
                            }

                        }
                        // The list is published once, after mCurrent has been updated, so an
                        // observer reading getCurrent sees the new position.
                        dailyTaskList.setValue(dailyTasks);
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


    public int getCurrent() {
        return mCurrent;
    }

    public void setBookId(String mBookId) {
        this.mBookId = mBookId;
    }

    /**
     * Lets the screen overwrite the derived position; the next fetchLearnPlan replaces it again if
     * a task matches.
     */
    public void setCurrent(int mCurrent) {
        this.mCurrent = mCurrent;
    }
}
