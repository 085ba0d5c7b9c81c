/*
 * Fills the presenter's user and tracking service fields by navigating ARouter to each service's
 * route path.
 */
package com.fz.module.lightlesson.videoStudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class VideoStudyPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoStudyPresenter substitute = (VideoStudyPresenter)target;
    // The cast assumes the provider registered at this path implements UserService; mUserService
    // must be filled before subscribe or saveProgress reads its uid.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
