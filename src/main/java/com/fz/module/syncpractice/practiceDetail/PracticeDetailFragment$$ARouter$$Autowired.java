/*
 * Fills PracticeDetailFragment's four @Autowired service fields, resolving the user, dependence,
 * tracking and ad jump services through ARouter route paths, each path matching the name on its
 * field.
 */
package com.fz.module.syncpractice.practiceDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.service.SyncPracticeDependence;

public class PracticeDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a PracticeDetailFragment.
    PracticeDetailFragment substitute = (PracticeDetailFragment)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mDependence = (SyncPracticeDependence) ARouter.getInstance().build("/dependenceSyncPractice/syncPractice").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mAdJumpService = (AdJumpService) ARouter.getInstance().build("/serviceAdJump/adJump").navigation();
  }
}
