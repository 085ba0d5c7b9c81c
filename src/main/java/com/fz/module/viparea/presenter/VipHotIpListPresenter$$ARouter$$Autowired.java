/*
 * Fills VipHotIpListPresenter's mTrackService for ARouter autowiring: inject casts the target,
 * builds the "/serviceTrack/track" route and assigns the navigated object as a TrackService.
 */
package com.fz.module.viparea.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class VipHotIpListPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipHotIpListPresenter substitute = (VipHotIpListPresenter)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
