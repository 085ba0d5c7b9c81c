/*
 * Fills TransParentOriginalVideoActivity's fields on ARouter injection. Three services come from
 * their route paths, four strings come from Intent extras, and faceDub comes from a boolean extra.
 */
package com.fz.module.dub.originalVideo.plan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class TransParentOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransParentOriginalVideoActivity substitute = (TransParentOriginalVideoActivity)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (com.fz.module.service.service.CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    // A missing string extra leaves the corresponding field null.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.albumId = substitute.getIntent().getStringExtra("albumId");
    substitute.planId = substitute.getIntent().getStringExtra("planId");
    substitute.from = substitute.getIntent().getStringExtra("from");
    // Uses the field's current value as the default. A missing "faceDub" extra therefore keeps its
    // initial false. buildJump never writes this key, so a jump built there leaves it false unless
    // the caller adds the extra.
    substitute.faceDub = substitute.getIntent().getBooleanExtra("faceDub", substitute.faceDub);
  }
}
