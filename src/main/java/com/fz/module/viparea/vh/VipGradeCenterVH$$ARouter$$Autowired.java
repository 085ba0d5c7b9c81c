/*
 * Fills a VipGradeCenterVH's mCompatService by looking up the ARouter path /serviceCompat/compat,
 * which matches that field's @Autowired name, and casting the result to CompatService.
 */
package com.fz.module.viparea.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;

public class VipGradeCenterVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipGradeCenterVH substitute = (VipGradeCenterVH)target;
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
  }
}
