/*
 * Copies launch parameters from the target activity's Intent into its fields. The course and class
 * ids come from string extras named after the fields, and isTeacher comes from a boolean extra.
 */
package com.fz.module.lightlesson.workWall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonWorkWallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonWorkWallActivity substitute = (LessonWorkWallActivity)target;
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
    substitute.mClassId = substitute.getIntent().getStringExtra("mClassId");
    // When the isTeacher extra is absent, the field's current value is used as the default, so it
    // keeps that value.
    substitute.isTeacher = substitute.getIntent().getBooleanExtra("isTeacher", substitute.isTeacher);
    
  }
}
