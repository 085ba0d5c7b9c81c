/*
 * Fills ClassExerciseTaskOriginalVideoActivity's @Autowired fields through ARouter. It looks up
 * the three services by route path, then reads five string and two boolean launch values from the
 * Intent, each keyed by its field name.
 */
package com.fz.module.dub.originalVideo.single.classExerciseTask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class ClassExerciseTaskOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassExerciseTaskOriginalVideoActivity substitute = (ClassExerciseTaskOriginalVideoActivity)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    // String extras absent from the Intent come back null; nothing here checks them.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.courseIdList = substitute.getIntent().getStringExtra("courseIdList");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.grade = substitute.getIntent().getStringExtra("grade");
    // When the extra is missing, each boolean keeps the field's current value, which is false
    // unless set earlier.
    substitute.isHaveWordExercise = substitute.getIntent().getBooleanExtra("isHaveWordExercise", substitute.isHaveWordExercise);
    substitute.isFreeGrade = substitute.getIntent().getBooleanExtra("isFreeGrade", substitute.isFreeGrade);
  }
}
