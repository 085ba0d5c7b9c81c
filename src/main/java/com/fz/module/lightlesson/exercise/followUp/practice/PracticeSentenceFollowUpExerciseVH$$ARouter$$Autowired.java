/*
 * Injects dependencies into a PracticeSentenceFollowUpExerciseVH. inject looks up a
 * SerializationService into its own field. It then assigns the target's mVideoCacheService from
 * whatever the router resolves for the "/serviceHttpCache/httpCache" path.
 */
package com.fz.module.lightlesson.exercise.followUp.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class PracticeSentenceFollowUpExerciseVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other type of object.
    PracticeSentenceFollowUpExerciseVH substitute = (PracticeSentenceFollowUpExerciseVH)target;
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
