/*
 * Fills FZMouthPackageActivity.mCompatService with the object ARouter resolves for the
 * "/serviceCompat/compat" path, after fetching ARouter's SerializationService. The target must be
 * that activity or the cast throws.
 */
package com.fz.module.viparea.vipManagerRenew;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;

public class FZMouthPackageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZMouthPackageActivity substitute = (FZMouthPackageActivity)target;
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
  }
}
