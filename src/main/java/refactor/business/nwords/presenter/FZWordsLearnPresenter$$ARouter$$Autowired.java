/*
 * Wires FZWordsLearnPresenter's dependencies through ARouter: inject casts the target to the
 * presenter and fills mUserService from the "/serviceUser/user" route, after first looking up a
 * SerializationService into its own field.
 */
package refactor.business.nwords.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class FZWordsLearnPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZWordsLearnPresenter substitute = (FZWordsLearnPresenter)target;
    substitute.mUserService = (UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
