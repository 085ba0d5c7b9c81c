/*
 * Fills a LightLessonMainTryLookFragment's mTrackService by navigating the "/serviceTrack/track"
 * route through ARouter. inject casts its argument, so the target must be that fragment type.
 */
package com.fz.module.lightlesson.lessonMainTryLook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class LightLessonMainTryLookFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonMainTryLookFragment substitute = (LightLessonMainTryLookFragment)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
