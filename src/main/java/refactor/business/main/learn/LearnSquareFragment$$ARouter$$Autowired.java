/*
 * Fills LearnSquareFragment's mModuleLearnService when inject is called with the fragment, by
 * navigating ARouter to the "/serviceLearn/learn" route.
 */
package refactor.business.main.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.service.ModuleLearnService;

public class LearnSquareFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a LearnSquareFragment, otherwise this cast throws ClassCastException.
    LearnSquareFragment substitute = (LearnSquareFragment)target;
    // The route string matches the @Autowired name on the field; the navigation result is cast to
    // ModuleLearnService.
    substitute.mModuleLearnService = (ModuleLearnService) ARouter.getInstance().build("/serviceLearn/learn").navigation();
  }
}
