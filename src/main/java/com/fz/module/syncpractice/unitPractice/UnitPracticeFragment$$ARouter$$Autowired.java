/*
 * Fills the fragment's two router-injected fields. inject casts the target to
 * UnitPracticeFragment, fetches the serialization service, then builds and navigates the
 * dependence route path and the track route path, assigning the results to mDependence and
 * mTrackService. These paths must match the names in the fragment's @Autowired annotations.
 */
package com.fz.module.syncpractice.unitPractice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.service.SyncPracticeDependence;

public class UnitPracticeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnitPracticeFragment substitute = (UnitPracticeFragment)target;
    substitute.mDependence = (com.fz.module.syncpractice.service.SyncPracticeDependence)ARouter.getInstance().build("/dependenceSyncPractice/syncPractice").navigation();
    substitute.mTrackService = (com.fz.module.service.service.TrackService)ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
