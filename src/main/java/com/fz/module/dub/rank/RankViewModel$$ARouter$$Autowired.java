/*
 * Fills the router-injected field of a RankViewModel. inject looks up the serialization service,
 * then casts the target and assigns mTrackService from the path /serviceTrack/track.
 */
package com.fz.module.dub.rank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class RankViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException unless target is a RankViewModel, so this injector serves
    // only that class.
    RankViewModel rankViewModel = (RankViewModel)target;
      rankViewModel.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
