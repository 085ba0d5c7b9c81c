/*
 * Injects FirstChooseActivity's fields. Its inject method copies the "bookId" string extra from
 * the launching intent into the activity's bookId field. The serialization service is looked up,
 * but only strings are read.
 */
package com.fz.module.wordbook.book.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FirstChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FirstChooseActivity substitute = (FirstChooseActivity)target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
  }
}
