/*
 * Injection helper that ARouter applies to VipCertificateShareDialog: inject casts the target to
 * that dialog and sets its mDependence to the object ARouter resolves for
 * "/dependenceVipArea/vipArea", the name on that field's @Autowired annotation.
 */
package com.fz.module.viparea.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.VipAreaDependence;

public class VipCertificateShareDialog$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipCertificateShareDialog substitute = (VipCertificateShareDialog)target;
    substitute.mDependence = (VipAreaDependence) ARouter.getInstance().build("/dependenceVipArea/vipArea").navigation();
    
  }
}
