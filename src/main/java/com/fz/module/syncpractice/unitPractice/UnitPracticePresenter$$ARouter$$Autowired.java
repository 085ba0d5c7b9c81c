/*
 * Fills UnitPracticePresenter's mUserService. inject fetches the serialization service, casts the
 * target, and assigns whatever the user route path navigates to; the path must match the
 * presenter's @Autowired name.
 */
package com.fz.module.syncpractice.unitPractice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class UnitPracticePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnitPracticePresenter substitute = (UnitPracticePresenter)target;
    substitute.mUserService = (com.fz.module.service.service.UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
