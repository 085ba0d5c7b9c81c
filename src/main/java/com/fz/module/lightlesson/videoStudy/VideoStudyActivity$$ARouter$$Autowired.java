/*
 * Fills the activity's @Autowired fields from the launching Intent's extras, reading one extra per
 * field under the field's own name.
 */
package com.fz.module.lightlesson.videoStudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoStudyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoStudyActivity substitute = (VideoStudyActivity)target;
    // getStringExtra yields null for a missing key, so each of these ids can be null.
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    // When the extra is missing, the field keeps its current value, which is false unless it was
    // set earlier.
    substitute.isTryListen = substitute.getIntent().getBooleanExtra("isTryListen", substitute.isTryListen);
  }
}
