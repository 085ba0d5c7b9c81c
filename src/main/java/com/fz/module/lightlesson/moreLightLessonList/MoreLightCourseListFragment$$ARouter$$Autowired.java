/*
 * Fills a MoreLightCourseListFragment's two service fields with the objects ARouter returns for
 * two route paths.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.service.TrackService;

public class MoreLightCourseListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreLightCourseListFragment substitute = (MoreLightCourseListFragment)target;
    // The paths match the names in the fragment's @Autowired annotations, and each result is cast,
    // so an object of another type at a path fails here with a ClassCastException.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mDependence = (com.fz.module.lightlesson.service.LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
  }
}
