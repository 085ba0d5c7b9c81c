/*
 * Copies the launching intent's from extra into the activity's from field, leaving it null when
 * the extra is absent; the target must be a VipHomeActivity or the cast throws.
 */
package com.fz.module.viparea.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipHomeActivity substitute = (VipHomeActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
