/*
 * Fills the injected fields of CourseIntroduceVideoActivity when ARouter injects into it. The
 * video URL comes from the launching intent's "videoUrl" string extra, and the cache service is
 * looked up by its route path.
 */
package com.fz.module.lightlesson.courseIntroduce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class CourseIntroduceVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseIntroduceVideoActivity substitute = (CourseIntroduceVideoActivity)target;
    // Null when the intent carries no such extra.
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
    substitute.mVideoCacheService = (com.fz.module.service.service.VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();

  }
}
