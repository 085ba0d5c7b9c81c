/*
 * Fills the presenter's user and tracking service fields by looking each one up through the router
 * at its path. These are the same paths named in the presenter's Autowired annotations, and the
 * presenter's constructor triggers this injection.
 */
package com.fz.module.lightlesson.introduce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LightLessonIntroducePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonIntroducePresenter substitute = (LightLessonIntroducePresenter)target;
    // The navigation result is cast, so the route must resolve to a UserService implementation or
    // the cast throws.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
