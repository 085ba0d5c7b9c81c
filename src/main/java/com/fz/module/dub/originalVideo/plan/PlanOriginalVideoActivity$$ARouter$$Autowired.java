/*
 * Fills a PlanOriginalVideoActivity's fields when ARouter injects it. The track, user and compat
 * services are looked up by their route paths, and the four string fields are read from the
 * launching Intent's extras under the same names as the fields.
 */
package com.fz.module.dub.originalVideo.plan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class PlanOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlanOriginalVideoActivity substitute = (PlanOriginalVideoActivity)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (com.fz.module.service.service.CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    // The extra keys match the ones buildJump writes, so a jump built there fills all four; for a
    // missing key getStringExtra returns null and the field becomes null.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.albumId = substitute.getIntent().getStringExtra("albumId");
    substitute.planId = substitute.getIntent().getStringExtra("planId");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
