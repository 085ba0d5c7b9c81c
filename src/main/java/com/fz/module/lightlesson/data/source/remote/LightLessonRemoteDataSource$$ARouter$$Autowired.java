/*
 * Fills the network service field of a LightLessonRemoteDataSource through ARouter when inject is
 * called; a target of any other type fails the cast.
 */
package com.fz.module.lightlesson.data.source.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class LightLessonRemoteDataSource$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonRemoteDataSource substitute = (LightLessonRemoteDataSource)target;
    // Resolves the provider at route /serviceNet/net and writes it straight into the
    // package-visible field.
    substitute.mNetService = (NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
  }
}
