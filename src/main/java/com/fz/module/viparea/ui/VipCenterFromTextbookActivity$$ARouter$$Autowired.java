/*
 * Copies the "from" intent extra into a VipCenterFromTextbookActivity's @Autowired from field.
 */
package com.fz.module.viparea.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipCenterFromTextbookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipCenterFromTextbookActivity substitute = (VipCenterFromTextbookActivity)target;
    // A missing "from" extra sets the field to null, which is then forwarded as the jump_from
    // value.
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
