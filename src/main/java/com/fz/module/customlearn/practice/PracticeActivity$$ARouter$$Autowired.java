/*
 * Fills a PracticeActivity's routed fields when the router injects it. The dependence comes from a
 * router path, and the remaining fields come from the launching Intent's extras.
 */
package com.fz.module.customlearn.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.customlearn.CustomLearnDependence;

public class PracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Kept in a field but never read in inject.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeActivity substitute = (PracticeActivity)target;
    // The navigation result is cast to CustomLearnDependence, so the object registered at this
    // path must implement it or the cast throws.
    substitute.mCustomLearnDependence = (CustomLearnDependence) ARouter.getInstance().build("/dependenceCustomLearn/customLearn").navigation();
    substitute.routeId = substitute.getIntent().getStringExtra("routeId");
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    // Each primitive extra defaults to the field's own value, so a missing extra leaves the field
    // unchanged (false or 0 unless initialised otherwise).
    substitute.isReview = substitute.getIntent().getBooleanExtra("isReview", substitute.isReview);
    substitute.reviewIndex = substitute.getIntent().getIntExtra("reviewIndex", substitute.reviewIndex);
    substitute.reviewCount = substitute.getIntent().getIntExtra("reviewCount", substitute.reviewCount);
    substitute.isDirectReview = substitute.getIntent().getBooleanExtra("isDirectReview", substitute.isDirectReview);

  }
}
