/*
 * Fills a LearnModuleLearnPlanVH's track and user service fields by building the ARouter paths
 * "/serviceTrack/track" and "/serviceUser/user" and casting each navigation result to its service
 * type. inject casts its argument, so passing any other object type throws ClassCastException.
 */
package com.fz.module.learn.home.viewholder.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LearnModuleLearnPlanVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnModuleLearnPlanVH substitute = (LearnModuleLearnPlanVH)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
