/*
 * Fills the sentence holder's mVideoCacheService field by looking up the service registered under
 * the "/serviceHttpCache/httpCache" path through ARouter. The target must be an
 * ExplainSentenceFollowUpExerciseVH, or the cast fails.
 */
package com.fz.module.lightlesson.exercise.followUp.explain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class ExplainSentenceFollowUpExerciseVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExplainSentenceFollowUpExerciseVH substitute = (ExplainSentenceFollowUpExerciseVH)target;
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
