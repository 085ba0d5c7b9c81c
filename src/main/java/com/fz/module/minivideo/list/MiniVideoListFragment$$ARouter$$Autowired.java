/*
 * Fills the three service fields of a MiniVideoListFragment by resolving ARouter paths. inject
 * casts the target, builds a request for each path and stores what navigation returns, cast to the
 * field's type. The paths equal the names in the fragment's @Autowired annotations. A target of
 * any other class makes the cast throw ClassCastException.
 */
package com.fz.module.minivideo.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class MiniVideoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MiniVideoListFragment substitute = (MiniVideoListFragment)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mMiniVideoDependence = (MiniVideoDependence) ARouter.getInstance().build("/dependenceMiniVideo/minivideo").navigation();
  }
}
