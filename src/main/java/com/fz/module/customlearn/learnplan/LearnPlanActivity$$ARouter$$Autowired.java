/*
 * Copies the routeId and identityId string extras from a LearnPlanActivity's intent into its
 * package-visible fields; a missing extra leaves the field null. The target must be a
 * LearnPlanActivity, or the cast throws ClassCastException.
 */
package com.fz.module.customlearn.learnplan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnPlanActivity substitute = (LearnPlanActivity)target;
    substitute.routeId = substitute.getIntent().getStringExtra("routeId");
    substitute.identityId = substitute.getIntent().getStringExtra("identityId");
  }
}
