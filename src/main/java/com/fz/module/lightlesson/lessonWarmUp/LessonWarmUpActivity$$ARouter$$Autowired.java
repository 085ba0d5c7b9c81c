/*
 * Fills the route fields of LessonWarmUpActivity: inject casts the target to the activity and
 * reads lessonId, courseId and isTryListen from the Intent that launched it.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonWarmUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonWarmUpActivity substitute = (LessonWarmUpActivity)target;
    // A missing string extra leaves lessonId or courseId null.
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    // The field's current value is passed as the default, so when the extra is absent isTryListen
    // keeps that value (false unless set earlier).
    substitute.isTryListen = substitute.getIntent().getBooleanExtra("isTryListen", substitute.isTryListen);
  }
}
