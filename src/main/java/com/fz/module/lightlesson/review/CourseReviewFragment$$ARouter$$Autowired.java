/*
 * Looks up the fragment's two service dependencies by ARouter path and stores them in its
 * package-visible fields. These are the light-lesson dependence and the cache service that the
 * fragment later uses to turn a video URL into the path it plays.
 */
package com.fz.module.lightlesson.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.service.VideoCacheService;

public class CourseReviewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseReviewFragment substitute = (CourseReviewFragment)target;
    // Each lookup casts whatever the path resolves to, so a route bound to a different type fails
    // here with ClassCastException.
    substitute.mLightLessonDependence = (LightLessonDependence)ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
    substitute.mVideoCacheService = (VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
