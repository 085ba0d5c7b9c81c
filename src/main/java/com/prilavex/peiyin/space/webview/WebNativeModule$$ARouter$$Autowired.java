/*
 * Fills the three @Autowired service fields of a WebNativeModule: inject casts the target, then
 * resolves each field by navigating ARouter to the route path named in that field's annotation and
 * casting the result to the field's service type.
 */
package com.prilavex.peiyin.space.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;

public class WebNativeModule$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a WebNativeModule; the fields are
    // package-private, so this class in the same package can assign them.
    WebNativeModule substitute = (WebNativeModule)target;
    substitute.mMainCourseService = (MainCourseService) ARouter.getInstance().build("/serviceMainCourse/mainCourse").navigation();
    substitute.mModuleSecondStudyService = (ModuleSecondStudyService) ARouter.getInstance().build("/serviceSecondStudy/secondStudy").navigation();
    substitute.mLightLessonService = (LightLessonService) ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
  }
}
