/*
 * Fills the @Autowired field of a VipPackageVH passed to inject. It fetches the serialization
 * service, casts the target, and sets its dependence object by navigating to route
 * /dependenceVipArea/vipArea through ARouter.
 */
package com.fz.module.viparea.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.VipAreaDependence;

public class VipPackageVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipPackageVH substitute = (VipPackageVH)target;
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
