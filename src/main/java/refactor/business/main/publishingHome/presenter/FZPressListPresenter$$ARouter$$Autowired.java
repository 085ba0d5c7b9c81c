/*
 * Fills FZPressListPresenter's ModuleLearnService through ARouter when inject is given a
 * presenter: it looks up the serialization service, casts the target, then navigates the
 * "/serviceLearn/learn" route for the service instance.
 */
package refactor.business.main.publishingHome.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.service.ModuleLearnService;

public class FZPressListPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPressListPresenter substitute = (FZPressListPresenter)target;
    substitute.mModuleLearnService = (ModuleLearnService) ARouter.getInstance().build("/serviceLearn/learn").navigation();
  }
}
