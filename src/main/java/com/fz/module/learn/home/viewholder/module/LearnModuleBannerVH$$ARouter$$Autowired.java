/*
 * Fills the two service fields of a LearnModuleBannerVH with objects that ARouter finds by route
 * path, so the holder can send tracking events and open ad jumps. It runs when ARouter injection
 * is requested for that holder.
 */
package com.fz.module.learn.home.viewholder.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;

public class LearnModuleBannerVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnModuleBannerVH substitute = (LearnModuleBannerVH)target;
    // Each path is the same string given in the matching field's @Autowired annotation, and each
    // result is cast to that field's type.
    substitute.mTrackService = (TrackService)ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mAdJumpService = (AdJumpService)ARouter.getInstance().build("/serviceAdJump/adJump").navigation();
  }
}
