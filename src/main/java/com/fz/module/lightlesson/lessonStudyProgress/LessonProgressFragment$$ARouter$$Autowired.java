/*
 * Fills LessonProgressFragment.mDependence by asking ARouter for the object at the path named in
 * that field's @Autowired annotation. The target is cast to LessonProgressFragment, so it must be
 * called with that fragment.
 */
package com.fz.module.lightlesson.lessonStudyProgress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;

public class LessonProgressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonProgressFragment substitute = (LessonProgressFragment)target;
    substitute.mDependence = (LightLessonDependence)ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
  }
}
