/*
 * Fills a WaitGivePresenter's mUserService with the object that ARouter returns for the route
 * /serviceUser/user, cast to UserService.
 */
package com.fz.module.viparea.myGiftCard.waitGive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class WaitGivePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitGivePresenter substitute = (WaitGivePresenter)target;
    // The navigation() result is cast without a check, and a null result stays null.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
