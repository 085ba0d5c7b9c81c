/*
 * Fills a VipHotIpVH's mCompatService by resolving the "/serviceCompat/compat" route through
 * ARouter. The target passed to inject must be a VipHotIpVH, or the cast throws
 * ClassCastException.
 */
package com.fz.module.viparea.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;

public class VipHotIpVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipHotIpVH substitute = (VipHotIpVH)target;
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
  }
}
