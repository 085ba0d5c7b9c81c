/*
 * Injects the courseId and userPlanId string extras from the target activity's Intent into its
 * fields. The target must be an FZOCourseUserPlanActivityCompat, or the cast throws, and an absent
 * extra leaves its field null.
 */
package refactor.business.dub.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZOCourseUserPlanActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZOCourseUserPlanActivityCompat substitute = (FZOCourseUserPlanActivityCompat)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.userPlanId = substitute.getIntent().getStringExtra("userPlanId");
  }
}
