/*
 * Fills the prepare activity's routed fields from its launching intent: inject reads the "title"
 * and "mLightLessonId" string extras, and a field becomes null when its extra is absent.
 */
package com.fz.module.lightlesson.prepare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LightLessonPrepareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject only works on a LightLessonPrepareActivity; any other target throws
    // ClassCastException.
    LightLessonPrepareActivity substitute = (LightLessonPrepareActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.mLightLessonId = substitute.getIntent().getStringExtra("mLightLessonId");
  }
}
