/*
 * Fills the @Autowired fields of AddTextbookActivity from its launching Intent when ARouter
 * injection runs on that activity.
 */
package com.fz.module.syncpractice.addTextbook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddTextbookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddTextbookActivity substitute = (AddTextbookActivity)target;
    // Both ids are read as String extras under the keys publishId and gradeId, and a missing key
    // leaves the field null.
    substitute.publishId = substitute.getIntent().getStringExtra("publishId");
    substitute.gradeId = substitute.getIntent().getStringExtra("gradeId");
  }
}
