/*
 * Fills a LessonAllCompleteDialog's two service fields when router injection runs for it. Each
 * field is resolved by navigating to its route path and casting the object that comes back.
 */
package com.fz.module.lightlesson.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.service.TrackService;

public class LessonAllCompleteDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonAllCompleteDialog substitute = (LessonAllCompleteDialog)target;
    // These paths match the names in the dialog's Autowired annotations, and each cast fails if
    // its route yields an object of another type.
    substitute.mDependence = (LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
