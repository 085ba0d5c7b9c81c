/*
 * ARouter's generated injector for WorkDetailPresenter. Its inject method casts the target and
 * fills the presenter's mTrackService field from the "/serviceTrack/track" route. It runs when the
 * presenter's constructor calls ARouter.getInstance().inject(this).
 */
package com.fz.module.dub.works.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class WorkDetailPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailPresenter substitute = (WorkDetailPresenter)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
