/*
 * Implements ARouter's ISyringe injection for TargetVocabularyActivity: it reads the "routeId"
 * string extra from the activity's launching Intent into its routeId field. A missing extra leaves
 * routeId null.
 */
package com.fz.module.customlearn.targetvocabulary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TargetVocabularyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means target must be a TargetVocabularyActivity.
    TargetVocabularyActivity substitute = (TargetVocabularyActivity)target;
    substitute.routeId = substitute.getIntent().getStringExtra("routeId");
  }
}
