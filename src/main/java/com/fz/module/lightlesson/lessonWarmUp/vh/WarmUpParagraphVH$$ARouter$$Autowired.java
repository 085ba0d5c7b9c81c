/*
 * Injects the route-provided video cache service into a WarmUpParagraphVH.
 */
package com.fz.module.lightlesson.lessonWarmUp.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class WarmUpParagraphVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up and stored on this injector.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WarmUpParagraphVH, or this cast throws ClassCastException.
    WarmUpParagraphVH substitute = (WarmUpParagraphVH)target;
    // The path matches the name in the field's @Autowired annotation.
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
