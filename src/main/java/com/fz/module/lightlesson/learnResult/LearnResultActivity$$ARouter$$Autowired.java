/*
 * Copies the launch Intent's extras into LearnResultActivity's fields when ARouter injects the
 * activity. Each string field becomes null when its extra is missing.
 */
package com.fz.module.lightlesson.learnResult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnResultActivity substitute = (LearnResultActivity)target;
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // level is an int, so its current field value serves as the fallback when the "level" extra is
    // missing.
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
  }
}
