/*
 * When ARouter injects into a LearnCompleteActivity, this copies the "bookId" and "bookTitle"
 * string extras from the activity's launch intent into its fields of the same names.
 */
package com.fz.module.wordbook.complete.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnCompleteActivity substitute = (LearnCompleteActivity)target;
    // An extra absent from the intent leaves the field null.
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
  }
}
