/*
 * Fills LessonWorkDetailFragment's mLightLessonService with whatever ARouter returns for the
 * /serviceLightLesson/lightLesson route, cast to LightLessonService. The target must be that
 * fragment, or the first cast fails.
 */
package refactor.business.dub.LessonWorkDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonService;

public class LessonWorkDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonWorkDetailFragment substitute = (LessonWorkDetailFragment)target;
    substitute.mLightLessonService = (LightLessonService)ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
  }
}
