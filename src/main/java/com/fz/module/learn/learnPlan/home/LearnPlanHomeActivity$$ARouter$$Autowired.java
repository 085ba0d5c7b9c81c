/*
 * Fills the autowired fields of a LearnPlanHomeActivity from the intent that launched it.
 */
package com.fz.module.learn.learnPlan.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnPlanHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnPlanHomeActivity substitute = (LearnPlanHomeActivity)target;
    // When the intent has no "index" extra, the field keeps its current value, which is 0 unless
    // it was set earlier.
    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
  }
}
