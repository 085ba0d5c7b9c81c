/*
 * Copies the launch Intent's extras into the matching NewWordLearnActivity fields by name.
 */
package com.fz.module.wordbook.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewWordLearnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewWordLearnActivity substitute = (NewWordLearnActivity)target;
    // String extras are null when missing.
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
    // The int and boolean extras fall back to the field's current value when missing, so the
    // field's initial value is the default.
    substitute.learnCount = substitute.getIntent().getIntExtra("learnCount", substitute.learnCount);
    substitute.learnTotal = substitute.getIntent().getIntExtra("learnTotal", substitute.learnTotal);
    substitute.isNew = substitute.getIntent().getBooleanExtra("isNew", substitute.isNew);
    substitute.groupCount = substitute.getIntent().getIntExtra("groupCount", substitute.groupCount);
  }
}
