/*
 * Sets the four service fields of a LearnHomeFragment by asking ARouter for the route named in
 * each field's @Autowired annotation and casting the result. inject expects a LearnHomeFragment as
 * its target; any other object fails at the cast.
 */
package com.fz.module.learn.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LearnHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnHomeFragment substitute = (LearnHomeFragment)target;
    // Each path must match the name in the field's @Autowired annotation; navigation() with no
    // context returns the provider object registered under that path.
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mAdJumpService = (AdJumpService) ARouter.getInstance().build("/serviceAdJump/adJump").navigation();
  }
}
