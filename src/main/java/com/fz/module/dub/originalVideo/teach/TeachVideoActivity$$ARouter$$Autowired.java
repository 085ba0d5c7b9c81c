/*
 * Fills the @Autowired fields of a TeachVideoActivity. Each service field receives the object that
 * ARouter returns for the route path named in that field's annotation. videoId is read from the
 * launching Intent's "videoId" string extra.
 */
package com.fz.module.dub.originalVideo.teach;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeachVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a TeachVideoActivity; any other object throws
    // ClassCastException before any field is set.
    TeachVideoActivity substitute = (TeachVideoActivity)target;
    substitute.mMainCourseService = (com.fz.module.maincourse.service.MainCourseService) ARouter.getInstance().build("/serviceMainCourse/mainCourse").navigation();
    substitute.mLightLessonService = (com.fz.module.lightlesson.service.LightLessonService) ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
    substitute.mCompatService = (com.fz.module.service.service.CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mVipAreaService = (com.fz.module.viparea.service.VipAreaService) ARouter.getInstance().build("/serviceVipArea/vipArea").navigation();
    substitute.mAdJumpService = (com.fz.module.service.service.AdJumpService) ARouter.getInstance().build("/serviceAdJump/adJump").navigation();
    substitute.mDubDependence = (com.fz.module.dub.DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
    substitute.mVideoCacheService = (com.fz.module.service.service.VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    // videoId stays null when the Intent has no "videoId" extra. Every fetchDetail call in the
    // activity passes this value as its key.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
  }
}
