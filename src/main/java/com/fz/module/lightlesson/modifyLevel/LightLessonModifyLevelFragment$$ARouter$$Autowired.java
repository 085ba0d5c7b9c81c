/*
 * Sets the fragment's mDependence by building the router path
 * "/dependenceLightLesson/lightLesson", navigating to it and casting the result to
 * LightLessonDependence. The fragment asks for this injection from onCreate.
 */
package com.fz.module.lightlesson.modifyLevel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;

public class LightLessonModifyLevelFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonModifyLevelFragment substitute = (LightLessonModifyLevelFragment)target;
    // A route that resolves to an object of another type fails here with ClassCastException.
    substitute.mDependence = (LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
  }
}
