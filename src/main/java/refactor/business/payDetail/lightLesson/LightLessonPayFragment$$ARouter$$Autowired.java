/*
 * Sets the fragment's learn-service and light-lesson-service fields by looking each one up through
 * ARouter at its route path, replacing whatever the fields held before. The target must be a
 * LightLessonPayFragment, or the cast throws ClassCastException.
 */
package refactor.business.payDetail.lightLesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.lightlesson.service.LightLessonService;

public class LightLessonPayFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonPayFragment substitute = (LightLessonPayFragment)target;
    substitute.mModuleLearnService = (ModuleLearnService) ARouter.getInstance().build("/serviceLearn/learn").navigation();
    substitute.mLightLessonService = (LightLessonService) ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
  }
}
