/*
 * Copies the intent's boolean extra "backToDetail" into the activity's field when the router
 * injects it. If the extra is absent, the field keeps its current value.
 */
package refactor.business.learn.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZFmCourseAudioPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZFmCourseAudioPlayActivity substitute = (FZFmCourseAudioPlayActivity)target;
    substitute.backToDetail = substitute.getIntent().getBooleanExtra("backToDetail", substitute.backToDetail);
  }
}
