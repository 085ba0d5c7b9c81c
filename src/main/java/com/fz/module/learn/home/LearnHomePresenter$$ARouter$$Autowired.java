/*
 * Assigns the service fields of a LearnHomePresenter through the router: inject casts the target,
 * then looks up each service by its route path and stores it in the field. The presenter has to
 * call inject before it uses those fields. The serialization service is looked up again on every
 * call.
 */
package com.fz.module.learn.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.JsonServiceImpl;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LearnHomePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnHomePresenter substitute = (LearnHomePresenter)target;
    // Each build(path).navigation() result is cast to the field's type. The paths match the names
    // in the presenter's @Autowired annotations, so a route that resolves to another type fails
    // here with a ClassCastException.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mJsonService = (JsonServiceImpl) ARouter.getInstance().build("/serviceJson/json").navigation();
  }
}
