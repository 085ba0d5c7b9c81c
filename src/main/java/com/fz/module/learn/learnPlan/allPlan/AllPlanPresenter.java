package com.fz.module.learn.learnPlan.allPlan;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The all-plans page: the official plans (plan/allPlans, or the home data it was given) in rows of
 * two, and joining a plan.
 */
public class AllPlanPresenter extends ListDataPresenter<AllPlanFragment, Object> {

    private LearnRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When set, fetchData shows this instead of asking the server; refresh clears it.
     */
    private LearnPlanHomeData homeData;

    public AllPlanPresenter(AllPlanFragment view, LearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    public void setHomeData(LearnPlanHomeData homeData) {
        this.homeData = homeData;
    }

    @Override
    public void refresh() {
        homeData = null;
        super.refresh();
    }

    @Override
    protected void fetchData() {
        if (homeData != null) {
            showPlans(homeData);
            return;
        }
        repository.getAllPlans()
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<LearnPlanHomeData>>() {
                    @Override
                    public void onData(Response<LearnPlanHomeData> response) {
                        showPlans(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Each group's plans go in rows of two; an odd last plan shares its row with an empty cell.
     */
    private void showPlans(LearnPlanHomeData data) {
        items.clear();
        if (data != null && data.official_plan != null) {
            for (LearnPlanWrapper wrapper : data.official_plan) {
                if (wrapper.plans == null) {
                    continue;
                }
                for (int i = 0; i < wrapper.plans.size(); i += 2) {
                    List<LearnPlan> pair = new ArrayList<>();
                    pair.add(wrapper.plans.get(i));
                    pair.add(i + 1 < wrapper.plans.size() ? wrapper.plans.get(i + 1) : null);
                    LearnPlanWrapper row = new LearnPlanWrapper();
                    row.title = wrapper.title;
                    row.plans = wrapper.plans;
                    row.showPlanList = pair;
                    items.add(row);
                }
            }
        }
        if (items.isEmpty()) {
            view.showEmpty();
        } else {
            view.showList(false);
        }
    }

    /**
     * Joins by plan_id; on success the plan reads as joined and the list is drawn again.
     */
    public void joinPlan(final LearnPlan plan) {
        repository.joinPlan(plan.plan_id, "")
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onData(Response response) {
                        plan.status = 1;
                        view.onJoinSuccess();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
