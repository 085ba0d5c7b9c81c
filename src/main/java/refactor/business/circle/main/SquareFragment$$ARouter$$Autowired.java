/*
 * Fills SquareFragment's DubService field: inject casts the target to SquareFragment and assigns
 * whatever ARouter's navigation to the "/serviceDub/dub" route returns. The target must be a
 * SquareFragment, or the cast throws.
 */
package refactor.business.circle.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;

public class SquareFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SquareFragment substitute = (SquareFragment)target;
    substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
