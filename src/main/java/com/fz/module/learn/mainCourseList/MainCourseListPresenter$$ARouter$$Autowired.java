/*
 * Assigns the tracking service of a MainCourseListPresenter by looking up the
 * "/serviceTrack/track" route through ARouter, the same path named in that field's @Autowired
 * annotation. A target of any other type fails the cast.
 */
package com.fz.module.learn.mainCourseList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class MainCourseListPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainCourseListPresenter substitute = (MainCourseListPresenter)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
