/*
 * Fills the three @Autowired service fields of a LearnModuleFirstImageVH, for tracking, ad jumps
 * and the user, with what ARouter resolves for "/serviceTrack/track", "/serviceAdJump/adJump" and
 * "/serviceUser/user", in that order. inject casts its argument to that holder type, so any other
 * target fails with a ClassCastException.
 */
package com.fz.module.learn.home.viewholder.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LearnModuleFirstImageVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnModuleFirstImageVH substitute = (LearnModuleFirstImageVH)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mAdJumpService = (com.fz.module.service.service.AdJumpService) ARouter.getInstance().build("/serviceAdJump/adJump").navigation();
    substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
