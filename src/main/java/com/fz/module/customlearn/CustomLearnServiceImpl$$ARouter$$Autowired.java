/*
 * Fills CustomLearnServiceImpl's package-visible mUserService by looking up the service routed at
 * "/serviceUser/user"; a target of any other class makes the cast throw ClassCastException.
 */
package com.fz.module.customlearn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class CustomLearnServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomLearnServiceImpl substitute = (CustomLearnServiceImpl)target;
    // The lookup result is cast to UserService, so whatever is registered at that path must
    // implement it.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
