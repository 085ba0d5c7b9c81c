/*
 * Fills the presenter's TrackService field by resolving a route path through the router when
 * injection runs.
 */
package com.fz.module.lightlesson.moreLightlesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class MoreLightLessonPresenter$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreLightLessonPresenter substitute = (MoreLightLessonPresenter)target;
    // The service is looked up by path and cast, so the provider registered at that path must
    // implement TrackService.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
