/*
 * Drives the today screen. loadData fetches today's plans and recommendations, and showToday puts
 * today's plans in the list and decides whether to show recommendations. Registering with EventBus
 * in the constructor makes both refresh events and plan-deletion events reload the data until
 * unsubscribe. selectCourse remembers the last course picked, so a later refresh event can report
 * it as finished to analytics.
 */
package refactor.business.learnPlan.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.learnPlan.contract.FZLearnPlanToDayContract$IPresenter;
import refactor.business.learnPlan.contract.FZLearnPlanToDayContract$IView;
import refactor.business.learnPlan.model.FZEevntLearnPlanDel;
import refactor.business.learnPlan.model.FZEventRefreshPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.business.learnPlan.model.bean.FZLearnPlanToDay;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZLearnPlanToDayPresenter extends FZListDataPresenter<FZLearnPlanToDayContract$IView, FZLearnPlanModel, FZILearnPlanCourse> implements FZLearnPlanToDayContract$IPresenter {

    boolean editing;
    /**
     * Set by selectCourse and never cleared here, so after several selections a refresh event
     * tracks the most recent one.
     */
    FZILearnPlanCourse currentCourse;

    public FZLearnPlanToDayPresenter(FZLearnPlanToDayContract$IView view) {
        super(view, new FZLearnPlanModel());
        EventBus.getDefault().register(this);
    }

    @Override
    public void reload() {
        // Hides the loading view before the base presenter's refresh starts a new load.
        view.hideLoading();
        refresh();
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getLearnPlanToDay(), new FZNetBaseSubscriber<FZResponse<FZLearnPlanToDay>>() {
            @Override
            public void showErrorToast(String toast) {
                // A failed load shows the loading or retry state instead of a toast.
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<FZLearnPlanToDay> response) {
                showToday(response.data);
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshPlan event) {
        loadData();
        // Tracking happens once the reload has started, not when it finishes, and is skipped if no
        // course was ever selected.
        if (currentCourse != null)
            FZSensorsTrack.trackEventVarargs("learning_plan_finish", "learning_plan_name", "" + currentCourse.getTitle());
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
        super.unsubscribe();
    }

    @Override
    public void setEditMode(boolean editMode) {
        editing = editMode;
    }

    @Override
    public boolean isEditMode() {
        return editing;
    }

    public void showTodayPlans(FZLearnPlanToDay.LearnPlanToDayInfo planToDayInfo) {
        // Clearing first means null or empty today plans leave the list empty; completion is shown
        // only when there is at least one plan.
        getData().clear();
        if (planToDayInfo != null && planToDayInfo.plans != null && planToDayInfo.plans.size() > 0) {
            getData().addAll(planToDayInfo.plans);
            view.showComplete(planToDayInfo.completion);
        }
        view.setLoadMoreEnabled(false);
    }

    @Override
    public void selectCourse(FZILearnPlanCourse course) {
        currentCourse = course;
    }

    // Recommendations are shown when there are no plans for today, or when there are some to show
    public void showToday(FZLearnPlanToDay day) {
        showTodayPlans(day.today_plans);
        // For example, no today plans and null recommendations still calls showPlans(null); 3
        // today plans with 0 recommendations skips it; 3 today plans with 2 recommendations shows
        // them.
        if (getData().size() <= 0 || (day.recommend_plans != null && day.recommend_plans.size() > 0)) {
            view.showPlans(day.recommend_plans);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEevntLearnPlanDel event) {
        // A deletion reloads the data but sends no analytics event.
        loadData();
    }
}
