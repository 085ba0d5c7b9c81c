/*
 * Fills LearnModulePurchasedVH's mTrackService: inject casts the target and assigns the object
 * that ARouter navigates to at /serviceTrack/track.
 */
package com.fz.module.learn.home.viewholder.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class LearnModulePurchasedVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LearnModulePurchasedVH; any other object makes this cast throw
    // ClassCastException.
    LearnModulePurchasedVH substitute = (LearnModulePurchasedVH)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
