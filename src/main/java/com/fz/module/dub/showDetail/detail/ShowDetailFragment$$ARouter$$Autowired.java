/*
 * Fills the two @Autowired fields of a ShowDetailFragment, the user service and the ad-jump
 * service, by looking each up through ARouter by its annotation path. The target must be a
 * ShowDetailFragment, or the cast throws ClassCastException.
 */
package com.fz.module.dub.showDetail.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowDetailFragment substitute = (ShowDetailFragment)target;
    substitute.mUserService = (com.fz.module.service.service.UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mAdJumpService = (com.fz.module.service.service.AdJumpService)ARouter.getInstance().build("/serviceAdJump/adJump").navigation();
  }
}
