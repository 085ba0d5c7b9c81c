/*
 * Fills a MyCreationListFragment's three service fields by resolving their ARouter paths and
 * casting each navigation result. The fields are the light-lesson service, the tracking service
 * and the light-lesson dependence. The serialization service it looks up is stored but not read
 * here.
 */
package com.fz.module.lightlesson.myCreation.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.service.TrackService;

public class MyCreationListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCreationListFragment substitute = (MyCreationListFragment)target;
     substitute.mLightLessonService = (LightLessonService) ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
     substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
     substitute.mDependence = (LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
  }
}
