/*
 * Resolves the "/serviceUser/user" route through ARouter and assigns the result, cast to
 * UserService, to the presenter's mUserService. The presenter's constructor requests this
 * injection, so the field is set before subscribe reads the user id.
 */
package com.fz.module.lightlesson.modifyLevel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class LightLessonModifyLevelPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonModifyLevelPresenter substitute = (LightLessonModifyLevelPresenter)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
