/*
 * Injects the activity's autowired field: it looks up the router's SerializationService, then
 * copies the "userPlanId" intent extra into userPlanId, which stays null when the extra is absent.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TollLearnPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TollLearnPlanDetailActivity substitute = (TollLearnPlanDetailActivity)target;
    substitute.userPlanId = substitute.getIntent().getStringExtra("userPlanId");
  }
}
