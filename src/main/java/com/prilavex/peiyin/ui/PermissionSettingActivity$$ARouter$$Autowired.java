/*
 * Copies the "tip" string extra from the launching Intent into PermissionSettingActivity.tip when
 * ARouter injects the activity, and looks up ARouter's SerializationService first.
 */
package com.prilavex.peiyin.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PermissionSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PermissionSettingActivity substitute = (PermissionSettingActivity)target;
    substitute.tip = substitute.getIntent().getStringExtra("tip");
  }
}
