/*
 * Fills LightLessonServiceImpl's user and tracking service fields by looking each one up through
 * ARouter by path. The paths match the @Autowired names on those fields.
 */
package com.fz.module.lightlesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LightLessonServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a LightLessonServiceImpl; any other object throws
    // ClassCastException.
    LightLessonServiceImpl substitute = (LightLessonServiceImpl)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
