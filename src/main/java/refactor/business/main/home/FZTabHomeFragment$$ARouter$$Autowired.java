/*
 * Sets FZTabHomeFragment's mMiniVideoService field by resolving the "/serviceMiniVideo/minivideo"
 * route through ARouter when inject is called on that fragment.
 */
package refactor.business.main.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.service.MiniVideoService;

public class FZTabHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * The target is cast without a check, so any object other than a FZTabHomeFragment throws
   * ClassCastException.
   */
  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZTabHomeFragment substitute = (FZTabHomeFragment)target;
    substitute.mMiniVideoService = (MiniVideoService)ARouter.getInstance().build("/serviceMiniVideo/minivideo").navigation();
  }
}
