/*
 * Fills the word-learning fragment's user service field: inject first fetches the router's
 * serialization service, then casts the target to the fragment and assigns whatever the router
 * finds at the user route path.
 */
package refactor.business.nwords;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class WordsLearnFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordsLearnFragment obj = (WordsLearnFragment)target;
    obj.mUserService = (UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
