/*
 * Copies the eight launch values from the activity's Intent into its @Autowired fields, using each
 * field's own name as the key. String extras that are absent become null. isReview instead keeps
 * its current field value as the default, which is false unless it was set earlier. The target
 * must be a SentenceFollowUpActivity whose getIntent is already available.
 */
package com.fz.module.syncpractice.followUp.sentence;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SentenceFollowUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SentenceFollowUpActivity substitute = (SentenceFollowUpActivity)target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.unitId = substitute.getIntent().getStringExtra("unitId");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.partId = substitute.getIntent().getStringExtra("partId");
    substitute.isReview = substitute.getIntent().getBooleanExtra("isReview", substitute.isReview);
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
    substitute.unitTitle = substitute.getIntent().getStringExtra("unitTitle");
    substitute.lessonTitle = substitute.getIntent().getStringExtra("lessonTitle");
  }
}
