/*
 * Loads the learn-plan home data, keeps it in memory, and flattens it into the ordered rows the
 * my-plan list renders. fetchData serves the kept copy when one exists and goes to the repository
 * otherwise; refresh clears the copy first, so a pull-to-refresh reloads. Results arrive on the
 * main thread and showHomeData turns them into rows, then asks the view to redraw. Subscriptions
 * are collected so unsubscribe can end them together. The add-plan action is handed to the home
 * screen's view.
 */
package com.fz.module.learn.learnPlan.myPlan;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeContract$View;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class MyPlanPresenter extends ListDataPresenter<MyPlanContract$View, Object> implements MyPlanContract$Presenter {
    private CompositeDisposable disposables = new CompositeDisposable();
    private LearnPlanHomeData homeData;
    private LearnRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private LearnPlanHomeContract$View homeView;

    public MyPlanPresenter(MyPlanContract$View view, LearnPlanHomeContract$View homeView, LearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(view);
        this.homeView = homeView;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Rows are rebuilt from scratch each time. With no joined plans, the list is a single type 2
     * placeholder. With joined plans but no completion, it is the joined plans followed by a type
     * 1 placeholder. Otherwise it is joined plans, progress, today's plans when added, then a type
     * 3 placeholder.
     */
    private void showHomeData(LearnPlanHomeData data) {
        homeData = data;
        items.clear();

        LearnPlanHomeData.JoinPlan joinPlan = data.joined_plans;
        if (joinPlan.plans == null) {
            items.add(new MyPlanEmpty(2));
        } else {
            items.add(joinPlan);
            TodayPlan todayPlan = data.today_plans;
            if (todayPlan == null || todayPlan.completion == null) {
                items.add(new MyPlanEmpty(1));
            } else {
                // Only the two counts are copied into the progress row; MyPlanProgressVH derives
                // the percentage from them.
                MyPlanProgress progress = new MyPlanProgress();
                progress.goalCount = data.today_plans.completion.today_goal_nums;
                progress.finishCount = data.today_plans.completion.today_finish_nums;
                items.add(progress);

                if (!FZUtils.isListEmpty(data.today_plans.plans)) {
                    for (LearnPlan plan : data.today_plans.plans) {
                        // A plan with exactly one course today marks that course isSingle before
                        // the plans are added as rows.
                        if (plan.today_courses.size() == 1) {
                            plan.today_courses.get(0).isSingle = true;
                        }
                    }
                    items.addAll(data.today_plans.plans);
                }
                // Whenever today's progress exists, a type 3 placeholder closes the list.
                items.add(new MyPlanEmpty(3));
            }
        }
        view.showList(false);
    }

    @Override
    protected void fetchData() {
        // reuse the loaded data unless a refresh cleared it
        final boolean cached = homeData != null;
        // Starting from Single.just lets the source choice run inside the chain on the io
        // scheduler, not on the calling thread.
        Single.just(cached)
                .flatMap(new Function<Boolean, SingleSource<Response<LearnPlanHomeData>>>() {
                    @Override
                    public SingleSource<Response<LearnPlanHomeData>> apply(Boolean aBoolean) {
                        if (cached) {
                            // The kept copy is wrapped in a Response with status 1, so it flows
                            // through the same observer as a repository result.
                            Response<LearnPlanHomeData> response = new Response<>();
                            response.status = 1;
                            response.data = homeData;
                            return Single.just(response);
                        } else {
                            return repository.getTodayPlans();
                        }
                    }
                })
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<LearnPlanHomeData>>() {
                    @Override
                    public void onData(Response<LearnPlanHomeData> data) {
                        showHomeData(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the observer's shared error handling before the list
                        // switches to its error state.
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription joins the composite so unsubscribe can end a load that
                        // is still running.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public LearnPlanHomeData getHomeData() {
        return homeData;
    }

    @Override
    public void refresh() {
        // Clearing the kept data before super.refresh makes fetchData query the repository.
        homeData = null;
        super.refresh();
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void addNewPlan() {
        // Adding a plan is delegated to the home screen, which switches to its all-plans tab.
        homeView.switchToAllPlan();
    }
}
