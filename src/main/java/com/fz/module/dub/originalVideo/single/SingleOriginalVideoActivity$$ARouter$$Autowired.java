/*
 * Fills the @Autowired fields of SingleOriginalVideoActivity through ARouter. The three services
 * are looked up by their route paths, and the five launch values are read from the activity's
 * Intent, using each field name as the extra key. inject must run before the activity's
 * createFragment and createPresenter read these fields.
 */
package com.fz.module.dub.originalVideo.single;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class SingleOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleOriginalVideoActivity substitute = (SingleOriginalVideoActivity)target;
    // Each build(path).navigation() returns the provider registered at that path, cast to the
    // service interface.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    // getBooleanExtra and getIntExtra fall back to the field's current value, so a missing
    // isFreeGrade stays false and a missing tab stays 0; missing string extras become null.
    substitute.isFreeGrade = substitute.getIntent().getBooleanExtra("isFreeGrade", substitute.isFreeGrade);
    substitute.activityUrl = substitute.getIntent().getStringExtra("activityUrl");
    substitute.tab = substitute.getIntent().getIntExtra("tab", substitute.tab);
    substitute.albumId = substitute.getIntent().getStringExtra("albumId");
  }
}
