/*
 * Fills the dependency field of a VipGradePrivilegeItemVH through ARouter: when the holder's
 * constructor calls ARouter's inject(this), this inject looks up the serialization service and
 * resolves mDependence from its route path.
 */
package com.fz.module.viparea.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.VipAreaDependence;

public class VipGradePrivilegeItemVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VipGradePrivilegeItemVH, or this cast throws ClassCastException.
    VipGradePrivilegeItemVH substitute = (VipGradePrivilegeItemVH)target;
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
