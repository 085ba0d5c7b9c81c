/*
 * Sets LearnPlanReportShowVH's mUserService to whatever ARouter returns for the path
 * "/serviceUser/user"; a target of any other class makes the cast throw ClassCastException.
 */
package com.fz.module.learn.learnPlan.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class LearnPlanReportShowVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnPlanReportShowVH substitute = (LearnPlanReportShowVH)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
