/*
 * Fills LessonProgressPresenter.mTrackService by asking ARouter for the object at
 * "/serviceTrack/track". The target must be a LessonProgressPresenter, and this must run before
 * trackClick, which calls the service.
 */
package com.fz.module.lightlesson.lessonStudyProgress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class LessonProgressPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonProgressPresenter substitute = (LessonProgressPresenter)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
