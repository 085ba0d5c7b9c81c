/*
 * Fills a CourseReviewPresenter's mUserService by resolving the user service route through ARouter
 * and casting the result. The presenter triggers this itself from its constructor, and no other
 * field is set here.
 */
package com.fz.module.lightlesson.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class CourseReviewPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseReviewPresenter substitute = (CourseReviewPresenter)target;
    substitute.mUserService = (UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
