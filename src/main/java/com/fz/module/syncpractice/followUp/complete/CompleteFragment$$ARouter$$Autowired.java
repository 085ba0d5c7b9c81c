/*
 * Fills the injected fields of a CompleteFragment. The target is cast to CompleteFragment, and the
 * dependence and track services are then looked up by the same router paths named in its
 * @Autowired annotations. A target of any other type fails the cast.
 */
package com.fz.module.syncpractice.followUp.complete;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.service.SyncPracticeDependence;

public class CompleteFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteFragment substitute = (CompleteFragment)target;
    substitute.mDependence = (SyncPracticeDependence) ARouter.getInstance().build("/dependenceSyncPractice/syncPractice").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
