package refactor.business.learnPlan.home.myPlan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.learnPlan.home.LearnPlanHomeContract$View;
import refactor.business.learnPlan.home.LearnPlanHomeData;
import refactor.business.learnPlan.model.FZEventRefreshPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Rows: the joined plans, then today's plans. The home screen's data is shown first; a refresh
 * loads today's plans again. With no joined plan left the home screen switches to all plans.
 */
public class MyPlanPresenter extends FZListDataPresenter<MyPlanContract$View, FZLearnPlanModel, Object> implements MyPlanContract$Presenter {

    private LearnPlanHomeContract$View homeView;
    private LearnPlanHomeData planData;

    public MyPlanPresenter(MyPlanContract$View view, LearnPlanHomeContract$View homeView, FZLearnPlanModel model) {
        super(view, model);
        this.homeView = homeView;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        if (planData != null) {
            showPlanData(planData);
            return;
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTodayPlansHomeData(),
                new FZNetBaseSubscriber<FZResponse<LearnPlanHomeData>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<LearnPlanHomeData> response) {
                        super.onSuccess(response);
                        showPlanData(response.data);
                    }
                }));
    }

    private void showPlanData(LearnPlanHomeData data) {
        planData = data;
        items.clear();
        if (data.joined_plans == null || FZUtils.isListEmpty(data.joined_plans.plans)) {
            view.setLoadMoreEnabled(false);
            homeView.switchToAllPlan();
            return;
        }
        items.add(data.joined_plans);
        if (data.today_plans != null && FZUtils.isListNotEmpty(data.today_plans.plans)) {
            items.addAll(data.today_plans.plans);
        }
        view.setLoadMoreEnabled(false);
    }

    @Override
    public LearnPlanHomeData getPlanData() {
        return planData;
    }

    @Override
    public void setPlanData(LearnPlanHomeData data) {
        planData = data;
    }

    @Override
    public void refresh() {
        planData = null;
        super.refresh();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshPlan event) {
        refresh();
    }
}
