/*
 * Fills LightLessonPreviewFragment's mLightLessonService by navigating to the service route; the
 * fragment triggers it from onCreate through Router.inject.
 */
package refactor.business.dub.lightLessonPreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonService;

public class LightLessonPreviewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonPreviewFragment substitute = (LightLessonPreviewFragment)target;
    // The route path matches the name in the field's @Autowired annotation.
    substitute.mLightLessonService = (LightLessonService) ARouter.getInstance().build("/serviceLightLesson/lightLesson").navigation();
  }
}
