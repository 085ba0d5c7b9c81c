/*
 * Fills the two @Autowired service fields of a LearnModuleHomePressVH by resolving each one
 * through ARouter by route path.
 */
package com.fz.module.learn.home.viewholder.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;

public class LearnModuleHomePressVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnModuleHomePressVH substitute = (LearnModuleHomePressVH)target;
    // These route paths match the names in the holder's @Autowired annotations. The fields are
    // package-private, so this class in the same package can assign them after casting each lookup
    // to the field type.
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
