/*
 * Sets a MoreLightCourseListPresenter's mTrackService from the object ARouter returns for
 * "/serviceTrack/track", the same name its @Autowired field declares.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class MoreLightCourseListPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreLightCourseListPresenter substitute = (MoreLightCourseListPresenter)target;
    // The cast is not checked until run time, so an object of another type at that path fails
    // here.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
