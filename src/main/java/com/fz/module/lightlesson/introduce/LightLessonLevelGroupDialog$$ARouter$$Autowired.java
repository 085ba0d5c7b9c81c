/*
 * Looks up the user service registered at /serviceUser/user through ARouter and stores it in the
 * mUserService field of the LightLessonLevelGroupDialog passed to inject.
 */
package com.fz.module.lightlesson.introduce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

/**
 * 自动将注解了@Autowired的变量出入依赖的服务
 */
public class LightLessonLevelGroupDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other type.
    LightLessonLevelGroupDialog substitute = (LightLessonLevelGroupDialog)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
