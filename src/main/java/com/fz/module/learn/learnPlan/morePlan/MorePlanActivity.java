/*
 * Hosts a MorePlanFragment and connects it to a MorePlanPresenter, both fed from the MorePlanExtra
 * routed in under the "extra" key.
 */
package com.fz.module.learn.learnPlan.morePlan;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.learn.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/learn/moreLearnPlan")
public class MorePlanActivity extends SingleFragmentActivity<MorePlanFragment> {
  @Autowired(name = "extra")
  MorePlanExtra mMorePlanExtra;

  @Override
  protected MorePlanFragment createFragment() {
    // Reads mMorePlanExtra.title, so the injection in onPrepareFragment must already have filled
    // the field.
    return MorePlanFragment.newInstance(mMorePlanExtra.title);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SystemBarHelper.tintStatusBar(this, -1, 0.0F);
    SystemBarHelper.setStatusBarDarkMode(MorePlanActivity.this);
    // Uses the fragment field as the view once super.onCreate has run. The presenter is not stored
    // here, and its mode and plan list come from the extra.
    new MorePlanPresenter(fragment, DataInjection.provideLearnRepository(),
        DataInjection.provideSchedulerProvider(), mMorePlanExtra);
  }

  @Override
  protected void onPrepareFragment() {
    super.onPrepareFragment();
    Router.getInstance().inject(this);
  }
}
