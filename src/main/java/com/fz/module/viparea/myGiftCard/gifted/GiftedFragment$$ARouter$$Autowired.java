/*
 * Fills GiftedFragment's mVipAreaDependence by resolving the route path
 * "/dependenceVipArea/vipArea" through ARouter and casting the result to VipAreaDependence. It
 * runs when injection is requested for the fragment, which GiftedFragment does in onCreate.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.VipAreaDependence;

public class GiftedFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftedFragment substitute = (GiftedFragment)target;
    substitute.mVipAreaDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
  }
}
