/*
 * Fills WordTestFragment's mUserService with the object ARouter navigates to at
 * "/serviceUser/user", cast to UserService. The fragment later reads its uid when it saves the
 * test setting.
 */
package com.fz.module.wordbook.test;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class WordTestFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordTestFragment substitute = (WordTestFragment)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
