/*
 * Resolves the user service through ARouter's "/serviceUser/user" route and stores it in
 * mUserService of the LearnPlanReportCountVH passed to inject; the cast fails for any other target
 * type.
 */
package com.fz.module.learn.learnPlan.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class LearnPlanReportCountVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnPlanReportCountVH substitute = (LearnPlanReportCountVH)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
