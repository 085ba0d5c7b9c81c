package com.fz.module.lightlesson.lessonHome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route's extras into the activity. A missing extra leaves the field null.
 */
public class LessonHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonHomeActivity substitute = (LessonHomeActivity)target;
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
    substitute.mLevelId = substitute.getIntent().getStringExtra("mLevelId");
    substitute.mLevelName = substitute.getIntent().getStringExtra("mLevelName");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
