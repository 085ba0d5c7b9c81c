/*
 * When the router injects the report activity, this copies the launching intent's string extras id
 * and title into its fields. An absent extra leaves the field null.
 */
package com.fz.module.learn.learnPlan.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnPlanReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LearnPlanReportActivity, or the cast throws.
    LearnPlanReportActivity substitute = (LearnPlanReportActivity)target;
    substitute.mUserPlanId = substitute.getIntent().getStringExtra("id");
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
