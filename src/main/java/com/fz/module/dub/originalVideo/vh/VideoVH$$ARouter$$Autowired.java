/*
 * Fills the three route-annotated service fields of a VideoVH by looking each one up through
 * ARouter and casting it to the field's type.
 */
package com.fz.module.dub.originalVideo.vh;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoVH substitute = (VideoVH)target;
    // Each path here matches the name in the corresponding @Autowired annotation on VideoVH, so
    // the two must be changed together.
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mDubDependence = (com.fz.module.dub.DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
    substitute.mCommonService = (com.fz.module.common.CommonService) ARouter.getInstance().build("/commonService/service").navigation();
  }
}
