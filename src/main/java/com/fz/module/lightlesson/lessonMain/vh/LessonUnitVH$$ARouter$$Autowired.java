/*
 * Fills a LessonUnitVH's mTrackService by building and navigating the "/serviceTrack/track" route
 * through ARouter, which matches the name in that field's @Autowired. inject casts its argument,
 * so it must be given a LessonUnitVH.
 */
package com.fz.module.lightlesson.lessonMain.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class LessonUnitVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonUnitVH substitute = (LessonUnitVH)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
