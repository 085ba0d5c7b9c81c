/*
 * Fills a UserPlanOriginalVideoActivity's injected fields when ARouter calls inject with it. The
 * three services are looked up by the route paths named in the activity's @Autowired annotations.
 * videoId and userPlanId come from intent extras with exactly those keys, so each is null when the
 * launching intent lacks it.
 */
package com.fz.module.dub.originalVideo.single.userPlan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class UserPlanOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any target other than UserPlanOriginalVideoActivity.
    UserPlanOriginalVideoActivity substitute = (UserPlanOriginalVideoActivity)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.userPlanId = substitute.getIntent().getStringExtra("userPlanId");
  }
}
