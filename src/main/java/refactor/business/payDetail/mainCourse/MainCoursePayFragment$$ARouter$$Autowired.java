/*
 * Sets the fragment's learn-service field by looking it up through ARouter at its route path. The
 * target must be a MainCoursePayFragment, or the cast throws ClassCastException.
 */
package refactor.business.payDetail.mainCourse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.service.ModuleLearnService;

public class MainCoursePayFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainCoursePayFragment substitute = (MainCoursePayFragment)target;
    substitute.mModuleLearnService = (ModuleLearnService) ARouter.getInstance().build("/serviceLearn/learn").navigation();
  }
}
