/*
 * Fills IntensifyReviewActivity's routeId from the launching intent's "routeId" string extra when
 * ARouter injection runs, after first looking up the SerializationService.
 */
package com.fz.module.customlearn.intensifyreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntensifyReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntensifyReviewActivity substitute = (IntensifyReviewActivity)target;
    // getStringExtra returns null when the intent has no such extra, so routeId can stay null.
    substitute.routeId = substitute.getIntent().getStringExtra("routeId");
  }
}
