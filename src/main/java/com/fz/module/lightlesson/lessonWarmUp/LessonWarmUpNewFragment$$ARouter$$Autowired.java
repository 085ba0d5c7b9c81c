/*
 * Fills the mVideoCacheService field of LessonWarmUpNewFragment. It does this by navigating the
 * router to the /serviceHttpCache/httpCache path and casting the result to VideoCacheService. The
 * fragment needs this service before startVideoPlayback can resolve cached video paths.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class LessonWarmUpNewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonWarmUpNewFragment substitute = (LessonWarmUpNewFragment)target;
    // If the path resolves to an object of another type, the cast throws a ClassCastException.
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
