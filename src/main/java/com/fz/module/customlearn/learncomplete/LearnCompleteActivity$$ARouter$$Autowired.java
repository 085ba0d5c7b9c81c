/*
 * Fills the @Autowired field of LearnCompleteActivity from its launch intent: inject casts the
 * target and copies the "routeId" string extra, which stays null when the intent has no such
 * extra.
 */
package com.fz.module.customlearn.learncomplete;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a LearnCompleteActivity fails here with ClassCastException.
    LearnCompleteActivity substitute = (LearnCompleteActivity)target;
    substitute.routeId = substitute.getIntent().getStringExtra("routeId");
  }
}
