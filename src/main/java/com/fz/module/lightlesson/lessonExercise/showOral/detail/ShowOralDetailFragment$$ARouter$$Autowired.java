/*
 * Fills the fragment's video cache service by routing the path "/serviceHttpCache/httpCache"
 * through ARouter and casting the result, after storing a SerializationService in a field.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class ShowOralDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowOralDetailFragment substitute = (ShowOralDetailFragment)target;
    // The route path must match the name in the field's Autowired annotation, and a route that
    // yields any other type fails this cast.
    substitute.mVideoCacheService = (VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
