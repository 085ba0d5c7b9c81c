/*
 * Fills PracticeDetailActivity's bookId and from fields from the string extras of the same names
 * on its launching Intent when ARouter injects into the activity.
 */
package com.fz.module.syncpractice.practiceDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PracticeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeDetailActivity substitute = (PracticeDetailActivity)target;
    // A missing extra leaves the field null, since getStringExtra returns null for absent keys.
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
