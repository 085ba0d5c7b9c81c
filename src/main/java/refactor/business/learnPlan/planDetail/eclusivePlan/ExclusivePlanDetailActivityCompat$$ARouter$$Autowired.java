package refactor.business.learnPlan.planDetail.eclusivePlan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExclusivePlanDetailActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExclusivePlanDetailActivityCompat substitute = (ExclusivePlanDetailActivityCompat)target;
    substitute.userPlanId = substitute.getIntent().getStringExtra("userPlanId");
  }
}
