/*
 * Fills the VIP-area service field of RecycleDubFragment by building the route path and navigating
 * to it. It also looks up the serialization service.
 */
package refactor.business.me.recycle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.service.VipAreaService;

public class RecycleDubFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject must only be given a RecycleDubFragment.
    RecycleDubFragment substitute = (RecycleDubFragment)target;
    substitute.mVipAreaService = (VipAreaService) ARouter.getInstance().build("/serviceVipArea/vipArea").navigation();
  }
}
