/*
 * Fills the @Autowired fields of a ReviewActivity from the extras of its starting Intent, using
 * keys equal to the field names.
 */
package com.fz.module.wordbook.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewActivity substitute = (ReviewActivity)target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
    // Primitive extras fall back to the field's own current value, so a missing learnGroupCount
    // leaves whatever the activity already held; String extras become null instead.
    substitute.learnGroupCount = substitute.getIntent().getIntExtra("learnGroupCount", substitute.learnGroupCount);
    substitute.isHaveNewWordLearn = substitute.getIntent().getBooleanExtra("isHaveNewWordLearn", substitute.isHaveNewWordLearn);
    substitute.reviewCount = substitute.getIntent().getIntExtra("reviewCount", substitute.reviewCount);
    substitute.reviewTotal = substitute.getIntent().getIntExtra("reviewTotal", substitute.reviewTotal);
  }
}
