/*
 * Copies the route's intent extras onto a ReviewCompleteActivity: the book id and title as strings
 * and the group count as an int.
 */
package com.fz.module.wordbook.complete.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewCompleteActivity substitute = (ReviewCompleteActivity)target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
    // When the extra is absent, the field keeps its current value, which is 0 unless it was set
    // earlier.
    substitute.learnGroupCount = substitute.getIntent().getIntExtra("learnGroupCount", substitute.learnGroupCount);
  }
}
