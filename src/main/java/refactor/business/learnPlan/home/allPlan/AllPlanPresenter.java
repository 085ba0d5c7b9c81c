/*
 * Loads the learning-plan home data, from a cached copy when one was set and otherwise from the
 * model. It flattens the official plan sections into the list items the fragment renders: a title
 * item per section, followed by rows of two plans. It also joins plans through the model and
 * listens on the default EventBus for FZEventRefreshPlan, which it posts itself after a join, so a
 * join ends in a full reload. The constructor registers with EventBus and unsubscribe unregisters,
 * so the two must stay paired.
 */
package refactor.business.learnPlan.home.allPlan;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.home.LearnPlanHomeData;
import refactor.business.learnPlan.model.FZEventRefreshPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

public class AllPlanPresenter extends FZListDataPresenter<AllPlanContract$View, FZLearnPlanModel, Object> implements AllPlanContract$Presenter {

    /**
     * Home data supplied through setCachedHomeData; refresh sets it back to null.
     */
    private LearnPlanHomeData cachedHomeData;

    public AllPlanPresenter(AllPlanContract$View view, FZLearnPlanModel model) {
        super(view, model);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(Observable.just(cachedHomeData).flatMap(new
                Func1<LearnPlanHomeData, Observable<FZResponse<LearnPlanHomeData>>>() {
                    @Override
                    public Observable<FZResponse<LearnPlanHomeData>> call(LearnPlanHomeData homeData) {
                        // With no cache, the model's home index request is used; otherwise the
                        // cached copy is wrapped in a response with status 1, so both paths reach
                        // the same onSuccess.
                        if (cachedHomeData == null) {
                            return model.getLearnPlanHomeIndex();
                        }

                        FZResponse<LearnPlanHomeData> result = new FZResponse<>();
                        result.status = 1;
                        result.data = cachedHomeData;
                        return Observable.just(result);
                    }
                }), new FZNetBaseSubscriber<FZResponse<LearnPlanHomeData>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<LearnPlanHomeData> response) {
                super.onSuccess(response);
                buildPlanItems(response.data);
            }
        }));
    }

    public void setCachedHomeData(LearnPlanHomeData cachedHomeData) {
        this.cachedHomeData = cachedHomeData;
    }

    private void buildPlanItems(LearnPlanHomeData data) {
        // Each build replaces the whole list, so loading never appends.
        items.clear();
        LearnPlanHomeData.PayPrivatePlan payPrivatePlan = data.payPrivatePlan;

        for (LearnPlanWrapper wrapper : data.official_plan) {
            // Sections with no plans add nothing, not even a title.
            if (FZUtils.isListNotEmpty(wrapper.plans)) {
                // Only the first four plans are shown, and subList is a view over plans rather
                // than a copy; LearnPlanTitleVH shows its see-more link in the same over-four
                // case.
                if (wrapper.plans.size() > 4) {
                    wrapper.showPlanList = wrapper.plans.subList(0, 4);
                } else {
                    wrapper.showPlanList = wrapper.plans;
                }
                items.add(new LearnPlanTitle(wrapper));
                boolean isEven = true;
                int size = wrapper.showPlanList.size();
                int rowNum;
                // Plans are paired into rows of two, and with an odd count the last row is padded
                // with null. For 3 plans: rowNum is 2, giving rows [p0, p1] and [p2, null].
                if (size % 2 == 0) {
                    rowNum = size / 2;
                } else {
                    rowNum = size / 2 + 1;
                    isEven = false;
                }

                for (int i = 0; i < rowNum; i++) {
                    List<LearnPlan> horizontalItems = new ArrayList<>();

                    horizontalItems.add(wrapper.showPlanList.get(i * 2));

                    if (i == rowNum - 1 && !isEven) {
                        horizontalItems.add(null);
                    } else {
                        horizontalItems.add(wrapper.showPlanList.get(i * 2 + 1));
                    }

                    LearnPlanWrapper planWrapper = new LearnPlanWrapper();
                    planWrapper.showPlanList = horizontalItems;
                    items.add(planWrapper);
                }
            }
        }

        view.setLoadMoreEnabled(false);
    }

    @Override
    public void subscribe() {
        view.hideLoading();
        loadData();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void joinPlan(final LearnPlan plan) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.joinLearnPlan(plan.plan_id, ""), new
                FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Only the progress is hidden; the plan is left unmarked.
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        plan.study_status = 1; //数据层面把计划标记为已加入
                        view.hideProgress();
                        view.onPlanJoined(plan);

                        // This event also reaches onEvent on this presenter, which clears the
                        // cache and reloads the list.
                        EventBus.getDefault().post(new FZEventRefreshPlan());
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshPlan event) {
        refresh();
    }

    @Override
    public void refresh() {
        cachedHomeData = null;    //强制刷新
        super.refresh();
    }
}
