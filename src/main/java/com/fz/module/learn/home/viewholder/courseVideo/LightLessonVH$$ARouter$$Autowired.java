/*
 * Fills LightLessonVH's @Autowired user service. inject fetches the serialization service, then
 * casts the target and assigns whatever the router returns for "/serviceUser/user". Passing any
 * object other than a LightLessonVH fails the cast.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class LightLessonVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    LightLessonVH substitute = (LightLessonVH)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();

  }
}
