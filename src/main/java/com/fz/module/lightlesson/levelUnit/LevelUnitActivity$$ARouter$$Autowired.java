/*
 * Copies the "courseId" and "levelId" string extras from the launching intent into a
 * LevelUnitActivity's fields. It must run before those fields are read, or they stay null.
 */
package com.fz.module.lightlesson.levelUnit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LevelUnitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LevelUnitActivity, otherwise this cast throws.
    LevelUnitActivity substitute = (LevelUnitActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.levelId = substitute.getIntent().getStringExtra("levelId");
  }
}
