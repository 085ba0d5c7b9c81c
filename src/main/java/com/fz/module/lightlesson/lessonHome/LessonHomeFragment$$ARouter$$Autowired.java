/*
 * Fills the three @Autowired service fields of a LessonHomeFragment by looking up each one through
 * ARouter, using the same path string that the field's annotation names.
 */
package com.fz.module.lightlesson.lessonHome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LessonHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched on every injection, before any field is assigned.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LessonHomeFragment, or this cast throws ClassCastException. Each
    // navigation result is then cast to the field's declared type.
    LessonHomeFragment substitute = (LessonHomeFragment)target;
    substitute.mDependence = (LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
