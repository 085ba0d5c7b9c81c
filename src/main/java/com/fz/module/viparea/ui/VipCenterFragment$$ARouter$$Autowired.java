/*
 * Fills the fields of a VipCenterFragment from router paths. inject looks up the
 * SerializationService and casts the target, which throws a ClassCastException for any other type.
 * It then sets mUserService from "/serviceUser/user" and mDependence from
 * "/dependenceVipArea/vipArea", the same names as the @Autowired fields.
 */
package com.fz.module.viparea.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.VipAreaDependence;

public class VipCenterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipCenterFragment substitute = (VipCenterFragment)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
