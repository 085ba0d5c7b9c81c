/*
 * Fills the @Autowired video cache field of a SentenceSubjectView by looking up its route path
 * through ARouter. inject must get a SentenceSubjectView, because the target is cast to that type.
 */
package com.fz.module.customlearn.practice.subject.sentence;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class SentenceSubjectView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SentenceSubjectView substitute = (SentenceSubjectView)target;
    // The path matches the field's @Autowired name. If the route resolves to something other than
    // a VideoCacheService, the cast throws ClassCastException.
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
