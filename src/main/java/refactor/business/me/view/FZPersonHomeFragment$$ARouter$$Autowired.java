/*
 * Fills the two ARouter-routed service fields of a FZPersonHomeFragment. inject casts its target
 * to that fragment, so any other object throws ClassCastException, then resolves each route path
 * with ARouter and casts the navigation result to the field's declared type.
 */
package refactor.business.me.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;
import com.fz.module.minivideo.service.MiniVideoService;

public class FZPersonHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPersonHomeFragment substitute = (FZPersonHomeFragment)target;
    substitute.mMiniVideoService = (MiniVideoService) ARouter.getInstance().build("/serviceMiniVideo/minivideo").navigation();
    substitute.mDubDependence = (DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
  }
}
