/*
 * Fills WorksMainActivity's phoneNumber field from the launching Intent when ARouter injects it.
 */
package com.fz.module.dub.works;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorksMainActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorksMainActivity substitute = (WorksMainActivity)target;
    // Yields null when the Intent carries no "phoneNumber" extra.
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
  }
}
