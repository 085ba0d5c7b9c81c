/*
 * Fills the fields of a LessonAllCompleteActivity from the extras of its launching Intent, one
 * extra per field, each under a key equal to the field name.
 */
package com.fz.module.lightlesson.lessonDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonAllCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonAllCompleteActivity substitute = (LessonAllCompleteActivity)target;
    // A missing String extra leaves the field null.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // Boolean and int extras fall back to the field's current value, so a missing extra keeps
    // false or 0 unless the field already held something else.
    substitute.isHaveLearnResult = substitute.getIntent().getBooleanExtra("isHaveLearnResult", substitute.isHaveLearnResult);
    substitute.isTodayLesson = substitute.getIntent().getBooleanExtra("isTodayLesson", substitute.isTodayLesson);
    substitute.lessonTitle = substitute.getIntent().getStringExtra("lessonTitle");
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
  }
}
