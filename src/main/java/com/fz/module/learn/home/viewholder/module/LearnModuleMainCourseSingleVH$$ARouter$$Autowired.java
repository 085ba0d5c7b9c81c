/*
 * Fills the service fields of a LearnModuleMainCourseSingleVH. inject casts the given object to
 * that type and stores the router's SerializationService in its own field. It then assigns
 * mMainCourseService and mTrackService by looking up their router paths. A non-null target of
 * another type makes the cast throw.
 */
package com.fz.module.learn.home.viewholder.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.service.TrackService;

public class LearnModuleMainCourseSingleVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnModuleMainCourseSingleVH substitute = (LearnModuleMainCourseSingleVH)target;
    substitute.mMainCourseService = (com.fz.module.maincourse.service.MainCourseService) ARouter.getInstance().build("/serviceMainCourse/mainCourse").navigation();
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
