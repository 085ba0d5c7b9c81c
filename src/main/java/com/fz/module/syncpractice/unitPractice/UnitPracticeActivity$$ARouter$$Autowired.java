/*
 * Fills the activity's bookId, bookTitle, unitId and unitTitle fields from the same-named string
 * extras of its launching intent. The target given to inject must be a UnitPracticeActivity, or
 * the cast throws.
 */
package com.fz.module.syncpractice.unitPractice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnitPracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnitPracticeActivity substitute = (UnitPracticeActivity)target;
    // getStringExtra returns null for a missing key, so any extra left out of the intent leaves
    // its field null.
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.bookTitle = substitute.getIntent().getStringExtra("bookTitle");
    substitute.unitId = substitute.getIntent().getStringExtra("unitId");
    substitute.unitTitle = substitute.getIntent().getStringExtra("unitTitle");
  }
}
