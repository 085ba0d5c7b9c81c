/*
 * Fills the @Autowired field of BagModuleListFragment: inject looks up the dub service by route
 * path through ARouter and assigns it to mDubService.
 */
package refactor.business.bagmodule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;

public class BagModuleListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BagModuleListFragment substitute = (BagModuleListFragment)target;
    // This path must match the name in the field's @Autowired annotation.
    substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
