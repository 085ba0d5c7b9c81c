/*
 * Fills a VocabularyActivity's bookId and bookTitle from the launching intent's string extras of
 * the same names, so an absent extra leaves the field null, and also looks up ARouter's
 * SerializationService.
 */
package com.fz.module.wordbook.vocabulary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VocabularyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VocabularyActivity, or this cast throws ClassCastException.
    VocabularyActivity substitute = (VocabularyActivity) target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
  }
}
