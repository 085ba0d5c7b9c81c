/*
 * Fills FZHomeFragment's mDubService when the fragment's onCreate runs
 * ARouter.getInstance().inject(this), by building the /serviceDub/dub route and navigating to it.
 */
package refactor.business.main.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;

public class FZHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZHomeFragment substitute = (FZHomeFragment)target;
    // The navigation result is cast straight to DubService, so a different provider at that route
    // fails here.
    substitute.mDubService = (DubService)ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
