/*
 * Fills the autowired field of a ShowOralFragment. inject casts the target to ShowOralFragment and
 * assigns mVideoCacheService from the object ARouter returns for the "/serviceHttpCache/httpCache"
 * route. It also fetches a SerializationService from ARouter into its own field.
 */
package com.fz.module.lightlesson.lessonExercise.showOral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class ShowOralFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowOralFragment substitute = (ShowOralFragment)target;
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
