/*
 * Copies the string intent extras "bookId" and "bookName" into WordTestActivity's package-visible
 * fields when inject is called. The target must be a WordTestActivity, or the cast fails.
 */
package com.fz.module.wordbook.test;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WordTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordTestActivity substitute = (WordTestActivity)target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.bookName = substitute.getIntent().getStringExtra("bookName");
  }
}
