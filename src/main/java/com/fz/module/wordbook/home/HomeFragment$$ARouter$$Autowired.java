/*
 * Fills HomeFragment's four @Autowired service fields. For each field it builds the route path
 * named in that field's annotation and casts the object that navigation returns to the field's
 * type.
 */
package com.fz.module.wordbook.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything other than a HomeFragment.
    HomeFragment substitute = (HomeFragment)target;
    substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mWordBookDependence = (com.fz.module.wordbook.WordBookDependence) ARouter.getInstance().build("/dependenceWordBook/wordbook").navigation();
    substitute.mAdJumpService = (com.fz.module.service.service.AdJumpService) ARouter.getInstance().build("/serviceAdJump/adJump").navigation();
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
