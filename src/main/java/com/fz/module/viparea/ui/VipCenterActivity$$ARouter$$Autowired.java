/*
 * Copies three intent extras into the matching @Autowired fields of a VipCenterActivity.
 */
package com.fz.module.viparea.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipCenterActivity substitute = (VipCenterActivity)target;
    // String extras that are absent leave the field null.
    substitute.USER_COUPON_ID = substitute.getIntent().getStringExtra("user_coupon_id");
    substitute.PACKAGE_ID = substitute.getIntent().getStringExtra("key_package_id");
    // The field's current value is the default, so a missing "bool" extra keeps whatever the field
    // held (false unless it was set earlier).
    substitute.mYearCardFirst = substitute.getIntent().getBooleanExtra("bool", substitute.mYearCardFirst);
  }
}
