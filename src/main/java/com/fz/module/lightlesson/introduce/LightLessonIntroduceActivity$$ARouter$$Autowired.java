/*
 * Copies the launching intent's extras into the purchase activity's autowired fields when the
 * router injects it, reading each extra under the same key as its field name.
 */
package com.fz.module.lightlesson.introduce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LightLessonIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonIntroduceActivity substitute = (LightLessonIntroduceActivity)target;
    substitute.lessonCourseId = substitute.getIntent().getStringExtra("lessonCourseId");
    substitute.isRenewCome = substitute.getIntent().getStringExtra("isRenewCome");
    // The int extra keeps the field's current value, 0 from its initializer, when the intent lacks
    // it; absent string extras come back as null and replace initial values such as "0".
    substitute.surplus_lessons = substitute.getIntent().getIntExtra("surplus_lessons", substitute.surplus_lessons);
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
