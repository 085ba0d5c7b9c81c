/*
 * Fills the fragment's track-service field with the service that ARouter resolves for the
 * "/serviceTrack/track" path. inject casts its argument to MiniVideoCollectListFragment, so it
 * must be passed that fragment.
 */
package com.fz.module.minivideo.collect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class MiniVideoCollectListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MiniVideoCollectListFragment substitute = (MiniVideoCollectListFragment)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
