/*
 * Fills the router-injected dependency of a CourseInfoVH. inject takes the holder as its target,
 * casts it, and sets mDubDependence by asking the router to navigate to the dependency's path.
 */
package com.fz.module.dub.originalVideo.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;

public class CourseInfoVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is anything but a CourseInfoVH.
    CourseInfoVH substitute = (CourseInfoVH)target;
    substitute.mDubDependence = (DubDependence)ARouter.getInstance().build("/dependenceDub/Dub").navigation();
  }
}
