/*
 * Resolves the two router-annotated dependencies of GuessYouLikeVH by building ARouter requests
 * for fixed paths, navigating, and casting each result into the matching field of the target given
 * to inject.
 */
package com.fz.module.dub.originalVideo.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;
import com.fz.module.service.service.TrackService;

public class GuessYouLikeVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a GuessYouLikeVH.
    GuessYouLikeVH substitute = (GuessYouLikeVH)target;
    substitute.mDubDependence = (DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
