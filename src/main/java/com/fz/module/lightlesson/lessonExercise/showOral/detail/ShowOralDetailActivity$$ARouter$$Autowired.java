/*
 * Copies the launching intent's extras into ShowOralDetailActivity's @Autowired fields when
 * ARouter's inject runs on it, one extra per field, keyed by the field's name.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowOralDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's SerializationService each time inject runs; the fields below are read
    // straight from the intent extras.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowOralDetailActivity substitute = (ShowOralDetailActivity)target;
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    // Uses the field's current value as the default, so a missing extra leaves isLookOther false
    // unless it was set earlier; missing string extras become null.
    substitute.isLookOther = substitute.getIntent().getBooleanExtra("isLookOther", substitute.isLookOther);
    substitute.workId = substitute.getIntent().getStringExtra("workId");
  }
}
