/*
 * Fills the autowired field of a FillBlankSubjectView. inject casts the target, so any other type
 * throws ClassCastException, and it sets mVideoCacheService to the service the router returns for
 * the path "/serviceHttpCache/httpCache".
 */
package com.fz.module.customlearn.practice.subject.fillBlank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class FillBlankSubjectView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillBlankSubjectView substitute = (FillBlankSubjectView)target;
    substitute.mVideoCacheService = (com.fz.module.service.service.VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
