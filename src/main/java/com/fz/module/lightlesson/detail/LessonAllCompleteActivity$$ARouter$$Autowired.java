/*
 * Copies launch extras from the activity's intent into its fields when router injection runs for
 * LessonAllCompleteActivity. The inject method casts the target and then reads each extra by a key
 * equal to the field name. String fields become null when their extra is absent, while the boolean
 * and int fields fall back to the value they already hold.
 */
package com.fz.module.lightlesson.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonAllCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed an object of any other type.
    LessonAllCompleteActivity substitute = (LessonAllCompleteActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // Passing the field itself as the default keeps its current value when the extra is missing,
    // which is false or 0 on a fresh activity.
    substitute.isHaveLearnResult = substitute.getIntent().getBooleanExtra("isHaveLearnResult", substitute.isHaveLearnResult);
    substitute.isTodayLesson = substitute.getIntent().getBooleanExtra("isTodayLesson", substitute.isTodayLesson);
    substitute.lessonTitle = substitute.getIntent().getStringExtra("lessonTitle");
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
  }
}
