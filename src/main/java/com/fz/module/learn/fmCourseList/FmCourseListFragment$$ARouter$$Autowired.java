/*
 * Sets the route-injected field of FmCourseListFragment by looking up a service through ARouter
 * when inject is called.
 */
package com.fz.module.learn.fmCourseList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class FmCourseListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FmCourseListFragment substitute = (FmCourseListFragment)target;
    // Resolves the provider at /serviceTrack/track and stores it in mTrackService, which
    // onItemClick uses to report a missing item.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
