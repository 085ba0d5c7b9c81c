/*
 * Loads and holds the data of a learning plan detail page and reacts to plan events. loadData
 * fetches either the user's own copy of the plan, when the page was opened from a user plan, or
 * the public plan by id and source. Both paths fill items with one head object first, followed by
 * the daily entries. joinPlan posts a refresh event after a successful join. The presenter
 * registers with EventBus in its constructor and unregisters in unsubscribe, so these two calls
 * bracket its lifetime. Protected hooks let subclasses change how loading works, what follows it,
 * and what happens on plan completion.
 */
package refactor.business.learnPlan.planDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventCompletePlan;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.model.FZEventRefreshPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

/**
 * 学习计划详情-Presenter
 */

public class LearnPlanDetailPresenter extends FZListDataPresenter<LearnPlanDetailContract$View,
        FZLearnPlanModel, Object> implements LearnPlanDetailContract$Presenter {

    /**
     * Chooses the data source in loadData and is also what isJoined reports.
     */
    private boolean                               fromUserPlan;
    protected String                              planId;
    private String                                planSource;
    protected LearnPlanDetailContract$MainView    mainView;
    protected LearnPlanUserDetail                 userDetail;

    /**
     * Set when this presenter starts a join and never reset here; from then on, refresh events are
     * ignored, including the one it posts itself.
     */
    private boolean                               joinPending;
    /**
     * Only filled on the public-plan path; used for tracking after a join.
     */
    private LearnPlan                             learnPlan;

    public LearnPlanDetailPresenter(LearnPlanDetailContract$View view, LearnPlanDetailContract$MainView mainView,
                                    FZLearnPlanModel model, String planId,
                                    String planSource, boolean fromUserPlan) {
        super(view, model);
        this.planId = planId;
        this.planSource = planSource;
        this.fromUserPlan = fromUserPlan;
        this.mainView = mainView;
        // This registration must be matched by unsubscribe, or the bus keeps this presenter and
        // keeps calling it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        if (fromUserPlan) {
            subscriptions.add(FZNetBaseSubscription.subscribe(loadUserDetail(),
                    new FZNetBaseSubscriber<FZResponse<LearnPlanUserDetail>>() {

                        @Override
                        public void showErrorToast(String errorMsg) {
                            super.showErrorToast(errorMsg);
                            view.showLoading();
                        }

                        @Override
                        public void onSuccess(FZResponse<LearnPlanUserDetail> response) {
                            super.onSuccess(response);
                            onUserDetailLoaded(response);
                        }
                    }));
        } else {
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getLearnPlanDetailByPlan(planId, planSource),
                    new FZNetBaseSubscriber<FZResponse<LearnPlanDetail>>() {
                        @Override
                        public void showErrorToast(String errorMsg) {
                            super.showErrorToast(errorMsg);
                            view.showLoading();
                        }

                        @Override
                        public void onSuccess(FZResponse<LearnPlanDetail> response) {
                            // The whole plan arrives in one response, so the list is replaced
                            // rather than appended to, and load-more is switched off.
                            items.clear();
                            items.add(response.data.plan);
                            learnPlan = response.data.plan;
                            items.addAll(response.data.daily_courses);
                            view.setLoadMoreEnabled(false);
                        }
                    }));
        }
    }

    /**
     * Overridable source of the user detail, used only on the user-plan path.
     */
    protected Observable<FZResponse<LearnPlanUserDetail>> loadUserDetail() {
        return model.getLearnPlanUserDetail(planId);
    }

    protected void onUserDetailLoaded(FZResponse<LearnPlanUserDetail> response) {
        userDetail = response.data;
        // A finished plan is also sent to the main view, in addition to filling the list.
        if (userDetail.isFinished()) {
            mainView.showUserDetail(response.data);
        }
        items.clear();
        items.add(response.data);
        // Stays 0 when no day is marked today, so the list then scrolls to the first day; if
        // several days are marked, the last one wins.
        int todayIndex = 0;
        for (LearnPlanDetail.DailyCourseWrapper dailyCourseWrapper : userDetail.daily_plan) {
            if (dailyCourseWrapper.isToday()) {
                todayIndex = response.data.daily_plan.indexOf(dailyCourseWrapper);
            }
        }
        items.addAll(userDetail.daily_plan);
        onUserDetailUpdated(userDetail);
        // The +1 skips the head at index 0: today at day index 2 scrolls to list position 3.
        view.scrollToPosition(todayIndex + 1);
    }

    /**
     * Empty hook, called after the user detail has filled the list.
     */
    protected void onUserDetailUpdated(LearnPlanUserDetail detail) {

    }

    @Override
    public boolean isJoined() {
        return fromUserPlan;
    }

    @Override
    public LearnPlanUserDetail getUserDetail() {
        return userDetail;
    }

    @Override
    public void joinPlan() {
        joinPending = true;
        view.showProgress();
        // Progress is shown until the request ends, and either outcome hides it.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.joinLearnPlan(planId, planSource),
                new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                view.hideProgress();
                view.onJoinSuccess();

                EventBus.getDefault().post(new FZEventRefreshPlan());
                // Tracking is wrapped so that any exception, including one raised when learnPlan
                // was not set on the user-plan path, is swallowed and the join stays successful.
                try {
                    FZSensorsTrack.trackEventVarargs("learning_plan_add", "sourcepage", "详情页",
                            "learning_plandetail_state", learnPlan.status,
                            "learning_plan_type", learnPlan.plan_type == 1 ? "个性" : "官方",
                            "learning_plan_name", learnPlan.title);
                } catch (Exception e) {

                }
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshPlan event) {
        // Reloads on any plan refresh event, as long as no join from this presenter is pending.
        if (!joinPending) {
            refresh();
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventCompletePlan event) {
        onPlanCompleted();
    }

    /**
     * By default, completion closes the page; subclasses may override this.
     */
    protected void onPlanCompleted() {
        view.finishPage();
    }
}
