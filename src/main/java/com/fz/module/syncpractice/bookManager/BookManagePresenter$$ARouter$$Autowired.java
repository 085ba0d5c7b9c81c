/*
 * Fills the presenter's UserService: inject casts the target to BookManagePresenter and assigns
 * the service that ARouter resolves for the user route. The presenter constructor triggers this
 * through ARouter's inject before any load reads the uid.
 */
package com.fz.module.syncpractice.bookManager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class BookManagePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookManagePresenter substitute = (BookManagePresenter)target;
    substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
