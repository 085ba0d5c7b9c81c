/*
 * Fills MyGiftCardActivity's index field from the launching intent's "index" extra; when the extra
 * is absent, getIntExtra returns the field's current value, so the default of 0 (the first page)
 * stands.
 */
package com.fz.module.viparea.myGiftCard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyGiftCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyGiftCardActivity substitute = (MyGiftCardActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
