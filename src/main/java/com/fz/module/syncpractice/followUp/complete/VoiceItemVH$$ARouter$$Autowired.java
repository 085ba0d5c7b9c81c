/*
 * Fills VoiceItemVH's dependency field by asking ARouter for whatever is registered at the path
 * named in its @Autowired annotation. The object passed to inject must be a VoiceItemVH, or the
 * cast fails.
 */
package com.fz.module.syncpractice.followUp.complete;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.syncpractice.service.SyncPracticeDependence;

public class VoiceItemVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VoiceItemVH substitute = (VoiceItemVH)target;
    substitute.mDependence = (SyncPracticeDependence) ARouter.getInstance().build("/dependenceSyncPractice/syncPractice").navigation();
  }
}
