/*
 * Fills VipFuncWayVH.mDependence with the object ARouter resolves for the path named in that
 * field's @Autowired annotation, after fetching ARouter's SerializationService.
 */
package com.fz.module.viparea.vh.vipcenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.VipAreaDependence;

public class VipFuncWayVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VipFuncWayVH or this cast throws.
    VipFuncWayVH substitute = (VipFuncWayVH)target;
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
