/*
 * Injects the route-provided services into a VideoManagerFragment. Each of the four service fields
 * is filled by building a route from its path, navigating to it through the ARouter singleton, and
 * casting the returned object to the field's declared type. The fragment must have this run before
 * it calls any of these services.
 */
package com.fz.ugc.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.common.CommonService;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.service.TrackService;
import com.fz.ugc.ependenced.UGCDependence;

public class VideoManagerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so passing anything other than a VideoManagerFragment
    // throws ClassCastException.
    VideoManagerFragment substitute = (VideoManagerFragment)target;
    // Each path matches the name in the field's @Autowired annotation; the cast throws if that
    // route yields an object of a different type.
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUGCDependence = (com.fz.ugc.ependenced.UGCDependence) ARouter.getInstance().build("/dependenceUgc/Ugc").navigation();
    substitute.mCommonService = (com.fz.module.common.CommonService) ARouter.getInstance().build("/commonService/service").navigation();
    substitute.mDubService = (com.fz.module.dub.service.DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
