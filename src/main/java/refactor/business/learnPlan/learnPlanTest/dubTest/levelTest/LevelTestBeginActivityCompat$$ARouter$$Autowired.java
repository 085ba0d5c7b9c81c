/*
 * Copies the "level" intent extra into LevelTestBeginActivityCompat.level. When the extra is
 * absent, the field keeps its current value.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LevelTestBeginActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LevelTestBeginActivityCompat substitute = (LevelTestBeginActivityCompat)target;
    // The field itself is the default, so a missing extra leaves level at the int default of 0
    // unless it was set earlier.
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
  }
}
