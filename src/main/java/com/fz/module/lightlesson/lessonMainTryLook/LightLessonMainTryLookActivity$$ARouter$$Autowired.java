/*
 * Copies the "courseId" and "title" string extras of the target LightLessonMainTryLookActivity's
 * launching Intent into its courseId and title fields. A missing extra leaves its field null.
 */
package com.fz.module.lightlesson.lessonMainTryLook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LightLessonMainTryLookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonMainTryLookActivity substitute = (LightLessonMainTryLookActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
