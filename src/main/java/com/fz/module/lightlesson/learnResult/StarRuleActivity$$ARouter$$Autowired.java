/*
 * Copies the isReviewLesson and isLevel0 boolean extras from a StarRuleActivity's launch Intent
 * into its fields.
 */
package com.fz.module.lightlesson.learnResult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarRuleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarRuleActivity substitute = (StarRuleActivity)target;
    // When an extra is absent, the field's current value is passed as the default and kept.
    substitute.isReviewLesson = substitute.getIntent().getBooleanExtra("isReviewLesson", substitute.isReviewLesson);
    substitute.isLevel0 = substitute.getIntent().getBooleanExtra("isLevel0", substitute.isLevel0);
  }
}
