/*
 * Fills the mVideoCacheService field of ExplainKnowledgeSentenceFollowUpExerciseVH when ARouter
 * injection runs. It looks up the service registered at the "/serviceHttpCache/httpCache" route
 * and casts it to VideoCacheService.
 */
package com.fz.module.lightlesson.exercise.followUp.knowledge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class ExplainKnowledgeSentenceFollowUpExerciseVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be that view holder, or this cast throws ClassCastException.
    ExplainKnowledgeSentenceFollowUpExerciseVH substitute = (ExplainKnowledgeSentenceFollowUpExerciseVH)target;
    substitute.mVideoCacheService = (com.fz.module.service.service.VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
