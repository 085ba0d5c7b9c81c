/*
 * Fills a MyCreationFragment's mTrackService by resolving the /serviceTrack/track route through
 * ARouter and casting the result. The fragment asks the router for injection in onCreate.
 */
package com.fz.module.lightlesson.myCreation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class MyCreationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCreationFragment substitute = (MyCreationFragment)target;
     substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
