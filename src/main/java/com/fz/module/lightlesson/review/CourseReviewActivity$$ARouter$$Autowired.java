/*
 * When ARouter injects into a CourseReviewActivity, this copies the courseId and classId string
 * extras from the activity's launching intent into its fields. An extra that is absent leaves its
 * field null.
 */
package com.fz.module.lightlesson.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CourseReviewActivity, or this cast throws ClassCastException.
    CourseReviewActivity substitute = (CourseReviewActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.classId = substitute.getIntent().getStringExtra("classId");
  }
}
