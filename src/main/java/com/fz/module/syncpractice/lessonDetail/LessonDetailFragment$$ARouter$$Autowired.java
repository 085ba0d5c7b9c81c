/*
 * Fills LessonDetailFragment's three service fields by resolving each one through ARouter from a
 * fixed route path and casting the result. The paths must match the names in the fragment's
 * @Autowired annotations.
 */
package com.fz.module.syncpractice.lessonDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.fz.module.syncpractice.service.SyncPracticeService;

public class LessonDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Each cast throws ClassCastException if the object registered at that path is not the
    // expected type.
    LessonDetailFragment substitute = (LessonDetailFragment)target;
    substitute.mDependence = (SyncPracticeDependence) ARouter.getInstance().build("/dependenceSyncPractice/syncPractice").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mSyncPracticeService = (SyncPracticeService) ARouter.getInstance().build("/serviceSyncPractice/syncPractice").navigation();
  }
}
