/*
 * Sets LearnPlanActivity.bookId from the intent's bookId string extra; the field becomes null when
 * that extra is absent.
 */
package com.fz.module.wordbook.plan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnPlanActivity substitute = (LearnPlanActivity)target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
  }
}
