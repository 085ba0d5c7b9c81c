/*
 * Fills the view holder's cache-service field: inject casts the target to LookPicSayExerciseVH and
 * assigns the service that ARouter finds at the path /serviceHttpCache/httpCache.
 */
package com.fz.module.lightlesson.exercise.lookPicToSay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class LookPicSayExerciseVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws for any target that is not a LookPicSayExerciseVH.
    LookPicSayExerciseVH substitute = (LookPicSayExerciseVH)target;
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
