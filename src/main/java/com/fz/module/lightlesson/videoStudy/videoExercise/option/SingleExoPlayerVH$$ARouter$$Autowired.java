/*
 * Fills the injected field of SingleExoPlayerVH: inject casts the target to that holder and sets
 * mVideoCacheService to the service found at router path "/serviceHttpCache/httpCache". A
 * SerializationService is looked up first and kept in a field.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise.option;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class SingleExoPlayerVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when target is not a SingleExoPlayerVH.
    SingleExoPlayerVH substitute = (SingleExoPlayerVH)target;
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
