/*
 * When inject gets a LessonWallSingleVH, it sets the holder's mDependence from
 * "/dependenceLightLesson/lightLesson" and its mTrackService from "/serviceTrack/track" through
 * ARouter, and it keeps a looked-up SerializationService in its own field. The holder's
 * constructor triggers this through ARouter injection.
 */
package com.fz.module.lightlesson.workWallList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.service.TrackService;

public class LessonWallSingleVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonWallSingleVH substitute = (LessonWallSingleVH)target;
    substitute.mDependence = (LightLessonDependence)ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
    substitute.mTrackService = (TrackService)ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
