/*
 * Router-generated injector for LearnPlanDetailActivityCompat. It copies the "userPlanId" and
 * "title" string extras into the activity's fields.
 */
package refactor.business.learnPlan.planDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnPlanDetailActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnPlanDetailActivityCompat substitute = (LearnPlanDetailActivityCompat)target;
    // A missing extra yields null for the field.
    substitute.userPlanId = substitute.getIntent().getStringExtra("userPlanId");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
