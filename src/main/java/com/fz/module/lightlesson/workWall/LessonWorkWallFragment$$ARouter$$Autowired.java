/*
 * Fills the target fragment's mDependence by navigating to the lightLesson dependence route path
 * and casting the returned object to LightLessonDependence. It also looks up the
 * SerializationService through ARouter.
 */
package com.fz.module.lightlesson.workWall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;

public class LessonWorkWallFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonWorkWallFragment substitute = (LessonWorkWallFragment)target;
    substitute.mDependence = (LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
    
  }
}
