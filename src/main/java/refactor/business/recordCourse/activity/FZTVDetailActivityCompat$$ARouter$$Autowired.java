/*
 * Fills the tvCourseId field of FZTVDetailActivityCompat from the "tvCourseId" string extra of its
 * launching intent. It also fetches the serialization service from ARouter, and the cast fails for
 * any other target type.
 */
package refactor.business.recordCourse.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZTVDetailActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZTVDetailActivityCompat substitute = (FZTVDetailActivityCompat)target;
    substitute.tvCourseId = substitute.getIntent().getStringExtra("tvCourseId");
  }
}
