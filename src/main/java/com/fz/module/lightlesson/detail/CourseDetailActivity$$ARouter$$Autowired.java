/*
 * Copies the activity's intent extras into its autowired fields, one extra key per field of the
 * same name. String fields become null when their extra is absent. The three booleans and level
 * pass the field's current value as the default, so a missing extra leaves them at false or 0
 * unless they were set earlier.
 */
package com.fz.module.lightlesson.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CourseDetailActivity, or this cast throws ClassCastException.
    CourseDetailActivity substitute = (CourseDetailActivity)target;
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.isTryListen = substitute.getIntent().getBooleanExtra("isTryListen", substitute.isTryListen);
    substitute.isTodayLesson = substitute.getIntent().getBooleanExtra("isTodayLesson", substitute.isTodayLesson);
    substitute.isLessonTimes = substitute.getIntent().getBooleanExtra("isLessonTimes", substitute.isLessonTimes);
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
