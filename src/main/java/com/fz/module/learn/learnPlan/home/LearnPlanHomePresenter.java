/*
 * Loads the learn-plan home data from the repository on the io scheduler and hands it to the view
 * on the main-thread scheduler. It keeps the last result for getHomeData. The constructor
 * registers the presenter with the view, subscribe shows progress and starts the request, and
 * unsubscribe clears the held subscriptions.
 */
package com.fz.module.learn.learnPlan.home;

import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LearnPlanHomePresenter implements LearnPlanHomeContract$Presenter {
  private LearnRepository repository;
  private BaseSchedulerProvider schedulerProvider;
  private LearnPlanHomeContract$View  view;
  private CompositeDisposable disposables = new CompositeDisposable();
  private LearnPlanHomeData homeData;

  LearnPlanHomePresenter(LearnPlanHomeContract$View view, LearnRepository repository, BaseSchedulerProvider schedulerProvider) {
    this.view = view;
    this.view.setPresenter(this);
    this.repository = repository;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LearnPlanHomeData getHomeData() {
    // Null until a load started by subscribe has succeeded.
    return homeData;
  }

  @Override
  public void subscribe() {
    view.showProgress();
    repository.getPlanHomeData()
        .subscribeOn(schedulerProvider.getIoScheduler())
        .observeOn(schedulerProvider.getMainThreadScheduler())
        .subscribe(new ResponseObserver<Response<LearnPlanHomeData>>() {
          @Override
          public void onData(Response<LearnPlanHomeData> response) {
            view.hideProgress();
            // Cached before showHomeData so the view can read it back through getHomeData while
            // drawing.
            homeData = response.data;
            view.showHomeData(homeData);
          }

          @Override
          public void onError(Throwable e) {
            // The base observer's error handling runs before the view is told.
            super.onError(e);
            view.showError();
          }

          @Override
          public void onSubscribe(Disposable d) {
            // Collected so that unsubscribe can cancel a request still in flight.
            disposables.add(d);
          }
        });
  }

  @Override
  public void unsubscribe() {
    // clear disposes the current subscriptions but leaves the container usable, so a later
    // subscribe can add to it again.
    disposables.clear();
  }
}
