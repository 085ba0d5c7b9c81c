/*
 * Opens the plan report screen at route /learn/report. The router fills the id and title extras
 * into fields, and the title is passed to the single fragment. onCreate wires that fragment to a
 * new LearnPlanReportPresenter built with the user plan id and the shared repository and
 * schedulers.
 */
package com.fz.module.learn.learnPlan.report;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.module.learn.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/learn/report")
public class LearnPlanReportActivity extends SingleFragmentActivity<LearnPlanReportFragment> {

  @Autowired(name = "id")
  String mUserPlanId;
  @Autowired(name = "title")
  String mTitle;

  @Override
  protected LearnPlanReportFragment createFragment() {
    return LearnPlanReportFragment.newInstance(mTitle);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new LearnPlanReportPresenter(fragment, DataInjection.provideLearnRepository(),
        DataInjection.provideSchedulerProvider(), mUserPlanId);
  }

  @Override
  protected void onPrepareFragment() {
    super.onPrepareFragment();
    Router.getInstance().inject(this);
  }
}
