/*
 * Fills FZContestPrizeSetActivity.mPrizeJson from the launching intent's "extra_prize_list" string
 * extra when ARouter.inject runs in that activity's onCreate. If the extra is absent, the field is
 * left null.
 */
package refactor.business.contest.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZContestPrizeSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZContestPrizeSetActivity substitute = (FZContestPrizeSetActivity)target;
    substitute.mPrizeJson = substitute.getIntent().getStringExtra("extra_prize_list");
  }
}
