/*
 * Fills the mDependence field of a VipHelpVH when the holder passes itself to ARouter's inject. It
 * builds the route /dependenceVipArea/vipArea, navigates to it and casts the result to
 * VipAreaDependence.
 */
package com.fz.module.viparea.business.center.viewholer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.VipAreaDependence;

public class VipHelpVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if anything other than a VipHelpVH is passed in.
    VipHelpVH substitute = (VipHelpVH) target;
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
