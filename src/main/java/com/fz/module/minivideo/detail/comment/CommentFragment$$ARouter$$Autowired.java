/*
 * Fills the four service fields of a CommentFragment by looking each one up through ARouter by its
 * route path. The paths match the @Autowired names declared on those fields. inject must run on
 * the fragment before any of those fields is read.
 */
package com.fz.module.minivideo.detail.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class CommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CommentFragment, or the cast throws ClassCastException before any field
    // is set.
    CommentFragment substitute = (CommentFragment)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.mDependence = (MiniVideoDependence) ARouter.getInstance().build("/dependenceMiniVideo/minivideo").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
