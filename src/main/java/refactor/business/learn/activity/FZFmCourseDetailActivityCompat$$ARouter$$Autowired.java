/*
 * Fills FZFmCourseDetailActivityCompat.fmCourseId from the intent's "fmCourseId" string extra when
 * the router injects the activity, after looking up the router's SerializationService.
 */
package refactor.business.learn.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZFmCourseDetailActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZFmCourseDetailActivityCompat substitute = (FZFmCourseDetailActivityCompat)target;
    substitute.fmCourseId = substitute.getIntent().getStringExtra("fmCourseId");
  }
}
