/*
 * Looks up the user service at /serviceUser/user through ARouter and stores it in
 * LightLessonPackageDialog's mUserService, which the dialog reads for its VIP-dependent views.
 */
package com.fz.module.lightlesson.introduce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

/**
 * 自动将注解了@Autowired的变量出入依赖的服务
 */
public class LightLessonPackageDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type throws ClassCastException here.
    LightLessonPackageDialog substitute = (LightLessonPackageDialog)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
