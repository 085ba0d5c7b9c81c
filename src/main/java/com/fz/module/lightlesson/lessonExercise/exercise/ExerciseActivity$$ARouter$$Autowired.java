/*
 * Copies the routed intent extras into a target ExerciseActivity's package-visible fields when
 * ARouter injection runs for it.
 */
package com.fz.module.lightlesson.lessonExercise.exercise;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExerciseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if injection is run for any other target.
    ExerciseActivity substitute = (ExerciseActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    // A missing isTryListen extra keeps the field's current value, false on a fresh activity,
    // while missing string extras leave the ids null.
    substitute.isTryListen = substitute.getIntent().getBooleanExtra("isTryListen", substitute.isTryListen);
  }
}
