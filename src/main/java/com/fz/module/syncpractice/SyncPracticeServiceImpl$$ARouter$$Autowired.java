/*
 * Fills the autowired service fields of SyncPracticeServiceImpl by looking up each service through
 * ARouter by its path and casting the result to the field's type.
 */
package com.fz.module.syncpractice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class SyncPracticeServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so passing any other type throws ClassCastException.
    SyncPracticeServiceImpl substitute = (SyncPracticeServiceImpl)target;
    // If a lookup yields null, the field stays null, and checkMissingServices reports that path.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
