/*
 * Fills the purchased-list fragment's dependence field when injection runs. It builds a route to
 * "/dependenceLightLesson/lightLesson" and casts the navigation result to LightLessonDependence.
 */
package com.fz.module.lightlesson.purchasedList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;

public class PurchasedLightCourseFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PurchasedLightCourseFragment substitute = (PurchasedLightCourseFragment)target;
    // A result of another type makes the cast throw ClassCastException; a null result leaves the
    // field null.
    substitute.mLightLessonDependence = (com.fz.module.lightlesson.service.LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
  }
}
