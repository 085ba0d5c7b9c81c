/*
 * Copies nine string extras from the launching intent into LessonDetailActivity's fields of the
 * same names, each keyed by its field name. An absent extra leaves its field null.
 */
package com.fz.module.syncpractice.lessonDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a LessonDetailActivity.
    LessonDetailActivity substitute = (LessonDetailActivity)target;
    // Keys are the field names, so callers must put extras under exactly these names, for example
    // "lessonId", not the "lesson_id" form used in the fragment's arguments.
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.unitId = substitute.getIntent().getStringExtra("unitId");
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.partId = substitute.getIntent().getStringExtra("partId");
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
    substitute.unitTitle = substitute.getIntent().getStringExtra("unitTitle");
    substitute.lessonTitle = substitute.getIntent().getStringExtra("lessonTitle");
    substitute.albumId = substitute.getIntent().getStringExtra("albumId");
    substitute.albumTitle = substitute.getIntent().getStringExtra("albumTitle");
  }
}
