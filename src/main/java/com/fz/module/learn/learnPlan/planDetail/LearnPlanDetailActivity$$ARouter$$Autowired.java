/*
 * Copies the launching intent's extras into the detail activity's route fields when the router
 * injects it. title, id and interest_id are read as strings, which are null when absent, and bool
 * is read as the joined flag.
 */
package com.fz.module.learn.learnPlan.planDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnPlanDetailActivity substitute = (LearnPlanDetailActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.mPlanId = substitute.getIntent().getStringExtra("id");
    substitute.mInterestId = substitute.getIntent().getStringExtra("interest_id");
    // A missing bool extra keeps the field's current value, which is false unless set earlier.
    substitute.mIsJoined = substitute.getIntent().getBooleanExtra("bool", substitute.mIsJoined);
  }
}
