/*
 * Loads one learning plan for the detail screen and fills the inherited items list with a header
 * object followed by one entry per day. fetchData chooses the request by isUserPlan. A joined plan
 * is loaded by planId alone as LearnPlanUserDetail, and an unjoined plan is previewed with planId
 * and userId as LearnPlanDetail. Both chains are given the provider's io and main-thread
 * schedulers. Every subscription is collected in one CompositeDisposable, which unsubscribe acts
 * on.
 */
package com.fz.module.learn.learnPlan.planDetail;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.learnPlan.home.LearnPlan;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LearnPlanDetailPresenter extends ListDataPresenter<LearnPlanDetailContract$View, Object>
    implements LearnPlanDetailContract$Presenter {

  private LearnRepository repository;
  private BaseSchedulerProvider schedulerProvider;
  private CompositeDisposable disposables = new CompositeDisposable();
  private String planId;
  private String userId;
  /**
   * Fixed at construction; it both picks the request in fetchData and is the value isJoined
   * reports.
   */
  private boolean isUserPlan;
  private LearnPlan plan;

  LearnPlanDetailPresenter(LearnPlanDetailContract$View view, LearnRepository repository,
                                  BaseSchedulerProvider schedulerProvider,
                                  String planId, String userId, boolean isUserPlan) {
    super(view);
    this.repository = repository;
    this.schedulerProvider = schedulerProvider;
    this.planId = planId;
    this.userId = userId;
    this.isUserPlan = isUserPlan;
  }

  @Override
  protected void fetchData() {
    if (isUserPlan) {
      repository.getUserPlanDetail(planId)
          .subscribeOn(schedulerProvider.getIoScheduler())
          .observeOn(schedulerProvider.getMainThreadScheduler())
          .subscribe(new ResponseObserver<Response<LearnPlanUserDetail>>() {
            @Override
            public void onData(Response<LearnPlanUserDetail> response) {
              // response.data and its daily_plan must be non-null here. Item 0 is always the
              // user-plan header, and the days follow from index 1.
              LearnPlanUserDetail data = response.data;
              // A finished plan (plan_study_status 2) also has its report shown, but the list is
              // still rebuilt below.
              if (data.isFinished()) {
                view.showReport(data);
              }
              items.clear();
              items.add(data);
              // If several days report isToday, the last one wins; if none does, the position
              // stays 0 and the first day is used.
              int todayPos = 0;
              for (LearnPlanDetail.DailyCourseWrapper item : response.data.daily_plan) {
                if (item.isToday()) {
                  todayPos = response.data.daily_plan.indexOf(item);
                }
              }
              items.addAll(response.data.daily_plan);
              // The +1 skips the header item: with today at daily_plan index 3, the list scrolls
              // to position 4.
              view.scrollToPosition(todayPos + 1);
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
              view.showError();
            }

            @Override
            public void onSubscribe(Disposable d) {
              // Collected so that unsubscribe can act on every pending request of either kind at
              // once.
              disposables.add(d);
            }
          });
    } else {
      repository.getPlanPreview(planId, userId)
          .subscribeOn(schedulerProvider.getIoScheduler())
          .observeOn(schedulerProvider.getMainThreadScheduler())
          .subscribe(new ResponseObserver<Response<LearnPlanDetail>>() {
            @Override
            public void onData(Response<LearnPlanDetail> response) {
              items.clear();
              // For a preview, response.data.plan is the header and daily_courses follow it; the
              // header is also kept in the plan field.
              items.add(response.data.plan);
              plan = response.data.plan;
              items.addAll(response.data.daily_courses);
              view.showList(false);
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
  }

  @Override
  public boolean isJoined() {
    // Joined simply means the presenter was built for a user plan; no fetch changes it.
    return isUserPlan;
  }

  @Override
  public void unsubscribe() {
    disposables.clear();
  }


}
