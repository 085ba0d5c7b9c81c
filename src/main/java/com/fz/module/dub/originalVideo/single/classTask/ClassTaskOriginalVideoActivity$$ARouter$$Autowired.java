/*
 * Fills ClassTaskOriginalVideoActivity's @Autowired fields through ARouter: the three services by
 * route path, then videoId, classId, taskId and isFreeGrade from Intent extras named after the
 * fields.
 */
package com.fz.module.dub.originalVideo.single.classTask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class ClassTaskOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassTaskOriginalVideoActivity substitute = (ClassTaskOriginalVideoActivity)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    // A missing isFreeGrade extra leaves the field at its current value; missing string extras
    // give null.
    substitute.isFreeGrade = substitute.getIntent().getBooleanExtra("isFreeGrade", substitute.isFreeGrade);
  }
}
