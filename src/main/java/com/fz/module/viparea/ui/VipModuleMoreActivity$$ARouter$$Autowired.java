/*
 * Copies launch extras from a VipModuleMoreActivity's intent into its fields, using the keys named
 * in its @Autowired annotations. "type" is the one required field, but when it is missing an error
 * is only logged and injection goes on. A missing "index" keeps the field's current value (0 on a
 * fresh instance), while missing string extras leave their fields null.
 */
package com.fz.module.viparea.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipModuleMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipModuleMoreActivity substitute = (VipModuleMoreActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.mVipModuleType = substitute.getIntent().getStringExtra("type");
    if (null == substitute.mVipModuleType) {
      Log.e("ARouter::", "The field 'mVipModuleType' is null, in class '" + VipModuleMoreActivity.class.getName() + "!");
    }

    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
    substitute.mClassId = substitute.getIntent().getStringExtra("class_id");
    substitute.mCategoryType = substitute.getIntent().getStringExtra("category_type");
    substitute.mNatureId = substitute.getIntent().getStringExtra("nature_id");
    substitute.mJumpFrom = substitute.getIntent().getStringExtra("jump_from");
  }
}
