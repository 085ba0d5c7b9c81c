/*
 * Fills a LearnModuleLightLessonVH's light-lesson, track and user service fields by building one
 * ARouter path per field and casting each navigation result to that field's service type. The
 * paths match the names in the holder's @Autowired annotations. inject casts its argument, so any
 * other object type throws ClassCastException.
 */
package com.fz.module.learn.home.viewholder.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class LearnModuleLightLessonVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnModuleLightLessonVH substitute = (LearnModuleLightLessonVH)target;
    substitute.mLightLessonService = (LightLessonService) ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
