/*
 * Fills the service fields of a VideoVH through ARouter: inject casts its argument to VideoVH, so
 * any other target throws ClassCastException, then assigns each field the object ARouter navigates
 * to for that field's route path.
 */
package com.fz.module.dub.showDetail.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;

public class VideoVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoVH substitute = (VideoVH)target;
    substitute.mVideoCacheService = (VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
    substitute.mUserService = (UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
