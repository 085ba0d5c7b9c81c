/*
 * When inject gets a LessonWorkWallPresenter, it sets that presenter's mTrackService to what
 * ARouter builds for the "/serviceTrack/track" path, and it keeps a looked-up SerializationService
 * in its own field. Any other target type fails the cast.
 */
package com.fz.module.lightlesson.workWall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class LessonWorkWallPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonWorkWallPresenter substitute = (LessonWorkWallPresenter)target;
    substitute.mTrackService = (TrackService)ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
