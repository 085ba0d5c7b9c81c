/*
 * Implements ARouter's ISyringe for SimpleCourseVH, which reaches it through
 * ARouter.getInstance().inject(this) in its constructor. inject fills mUserService from
 * "/serviceUser/user" and mDependence from "/dependenceVipArea/vipArea", the same paths named by
 * those fields' @Autowired annotations.
 */
package com.fz.module.viparea.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.VipAreaDependence;

public class SimpleCourseVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleCourseVH substitute = (SimpleCourseVH)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
