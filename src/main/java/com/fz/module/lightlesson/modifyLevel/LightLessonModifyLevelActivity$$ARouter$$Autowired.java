/*
 * Sets the activity's courseId from the launching Intent's "courseId" string extra when inject is
 * called on that activity. The cast means a target of any other type throws ClassCastException.
 */
package com.fz.module.lightlesson.modifyLevel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LightLessonModifyLevelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonModifyLevelActivity substitute = (LightLessonModifyLevelActivity)target;
    // getStringExtra returns null when the extra is absent, and that null then reaches the
    // fragment and presenter through courseId.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
