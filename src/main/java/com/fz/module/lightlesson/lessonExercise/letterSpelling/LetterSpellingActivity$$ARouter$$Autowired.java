/*
 * Copies the launch intent's extras into the letter-spelling activity's fields when ARouter
 * injects it, using each field's name as the extra key.
 */
package com.fz.module.lightlesson.lessonExercise.letterSpelling;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LetterSpellingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LetterSpellingActivity substitute = (LetterSpellingActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.lessonDetailId = substitute.getIntent().getStringExtra("lessonDetailId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    // A missing isTryListen extra keeps the field's current value, while any missing string extra
    // leaves its field null.
    substitute.isTryListen = substitute.getIntent().getBooleanExtra("isTryListen", substitute.isTryListen);
  }
}
