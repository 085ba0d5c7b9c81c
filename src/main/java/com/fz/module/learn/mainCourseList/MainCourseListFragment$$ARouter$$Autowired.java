/*
 * Fills the two service fields of a MainCourseListFragment by looking each one up through ARouter
 * at its route path, writing the package-private fields directly. A target that is not a
 * MainCourseListFragment fails the cast with a ClassCastException.
 */
package com.fz.module.learn.mainCourseList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.service.TrackService;

public class MainCourseListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainCourseListFragment substitute = (MainCourseListFragment)target;
    // These route strings match the names in the fragment's @Autowired annotations.
    substitute.mMainCourseService = (MainCourseService) ARouter.getInstance().build("/serviceMainCourse/mainCourse").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
