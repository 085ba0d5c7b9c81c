/*
 * Looks up two module services through the router and stores them in a PayLightLessonPresenter,
 * one service per router path.
 */
package refactor.business.commonPay.payLightLesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.lightlesson.service.LightLessonService;

public class PayLightLessonPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayLightLessonPresenter substitute = (PayLightLessonPresenter)target;
    // These paths match the names on the presenter's @Autowired fields, and each cast assumes the
    // path resolves to the matching service type.
    substitute.mModuleLearnService = (com.fz.module.learn.service.ModuleLearnService) ARouter.getInstance().build("/serviceLearn/learn").navigation();
    substitute.mLightLessonService = (com.fz.module.lightlesson.service.LightLessonService) ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
  }
}
