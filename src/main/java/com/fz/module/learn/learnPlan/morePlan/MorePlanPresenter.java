/*
 * Drives the more-plans list from a plan list passed in through MorePlanExtra instead of a fetch,
 * and sends join and quit requests to the repository. fetchData copies that list into the base
 * items. Once the server responds, joinPlan marks the plan's status and quitPlan removes the plan
 * from items, and each then notifies the view. Requests run on the io scheduler with results on
 * the main thread, and their subscriptions are held until unsubscribe clears them.
 */
package com.fz.module.learn.learnPlan.morePlan;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.learnPlan.home.LearnPlan;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MorePlanPresenter extends ListDataPresenter<MorePlanContract$View, LearnPlan> implements MorePlanContract$Presenter{
  private LearnRepository repository;
  private BaseSchedulerProvider schedulerProvider;
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set from the extra in the constructor and not changed afterwards; the fragment reads it
   * whenever it builds a view holder.
   */
  private boolean isRemoveMode;
  private boolean hasChanged;
  private List<LearnPlan> learnPlanList;

  MorePlanPresenter(MorePlanContract$View view, LearnRepository repository, BaseSchedulerProvider schedulerProvider, MorePlanExtra extra) {
    super(view);
    this.repository = repository;
    this.schedulerProvider = schedulerProvider;
    this.isRemoveMode = extra.isRemoveMode;
    // Only the reference is stored; the plans reach items when fetchData runs.
    this.learnPlanList = extra.learnPlanList;
  }

  @Override
  public void joinPlan(final LearnPlan plan) {
    view.showProgress();
    repository.joinPlan(plan.plan_id, "")
        .subscribeOn(schedulerProvider.getIoScheduler())
        .observeOn(schedulerProvider.getMainThreadScheduler())
        .subscribe(new ResponseObserver<Response>() {
          @Override
          public void onData(Response response) {
            // Changes the passed plan object in place, so the view's redraw shows the new status
            // without a reload.
            plan.status = 1;
            view.onJoinSuccess();
            view.hideProgress();
            hasChanged = true;
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  @Override
  public void quitPlan(final LearnPlan plan) {
    view.showProgress();
    // Deletes by user_plan_id, while joinPlan uses plan_id.
    repository.deleteUserPlan(plan.user_plan_id)
        .subscribeOn(schedulerProvider.getIoScheduler())
        .observeOn(schedulerProvider.getMainThreadScheduler())
        .subscribe(new ResponseObserver<Response>() {
          @Override
          public void onData(Response response) {
            // Removed from items before onRemoveSuccess, so the redraw that follows no longer
            // shows it.
            items.remove(plan);
            view.onRemoveSuccess();
            view.hideProgress();
            hasChanged = true;
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // On failure, progress is hidden and items stay as they were.
            view.hideProgress();
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  @Override
  protected void fetchData() {
    // Adds every plan from the extra to items and draws them, with no network request.
    items.addAll(learnPlanList);
    view.showList(false);
  }

  @Override
  public boolean isRemoveMode() {
    return isRemoveMode;
  }

  @Override
  public void unsubscribe() {
    // Disposes pending join or quit requests, so their callbacks no longer reach the view.
    disposables.clear();
  }
}
