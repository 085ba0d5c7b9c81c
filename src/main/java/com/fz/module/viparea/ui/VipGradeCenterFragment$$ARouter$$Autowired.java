/*
 * Injects the one @Autowired field of VipGradeCenterFragment: inject fetches the serialization
 * service, then sets mDependence by navigating the "/dependenceVipArea/vipArea" route and casting
 * the result to VipAreaDependence.
 */
package com.fz.module.viparea.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.VipAreaDependence;

public class VipGradeCenterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a VipGradeCenterFragment, or the cast throws ClassCastException.
    VipGradeCenterFragment substitute = (VipGradeCenterFragment)target;
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
