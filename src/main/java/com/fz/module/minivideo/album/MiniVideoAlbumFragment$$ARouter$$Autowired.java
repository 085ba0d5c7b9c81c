/*
 * On ARouter injection, looks up the fragment's two dependencies by route path: the mini-video
 * dependence and the track service. Each navigation() result is cast to the field's type, so a
 * route that yields another type throws ClassCastException.
 */
package com.fz.module.minivideo.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.service.service.TrackService;

public class MiniVideoAlbumFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MiniVideoAlbumFragment substitute = (MiniVideoAlbumFragment)target;
    substitute.mDependence = (MiniVideoDependence) ARouter.getInstance().build("/dependenceMiniVideo/minivideo").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
