/*
 * Fills GiftedPresenter's mUserService by resolving the route path "/serviceUser/user" through
 * ARouter and casting the result to UserService. The presenter's constructor requests this
 * injection, so the service is set before any loading reads the uid.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class GiftedPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftedPresenter substitute = (GiftedPresenter)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
