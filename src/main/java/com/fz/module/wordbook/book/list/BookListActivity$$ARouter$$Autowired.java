/*
 * Reads the two launch extras into a BookListActivity's fields. A missing isChange extra leaves
 * the field's current value, and a missing bookCategoryId sets it to null. The target must be a
 * BookListActivity, or the cast fails.
 */
package com.fz.module.wordbook.book.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("all")
public class BookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookListActivity substitute = (BookListActivity)target;
    substitute.isChange = substitute.getIntent().getBooleanExtra("isChange", substitute.isChange);
    substitute.bookCategoryId = substitute.getIntent().getStringExtra("bookCategoryId");
  }
}
