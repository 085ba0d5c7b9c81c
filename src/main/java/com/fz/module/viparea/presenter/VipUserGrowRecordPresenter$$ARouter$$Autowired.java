/*
 * Fills VipUserGrowRecordPresenter's @Autowired TrackService field through ARouter. inject casts
 * the target to that presenter, so any other object throws ClassCastException. mTrackService is
 * then set from whatever is registered at the /serviceTrack/track path.
 */
package com.fz.module.viparea.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class VipUserGrowRecordPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipUserGrowRecordPresenter substitute = (VipUserGrowRecordPresenter)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
