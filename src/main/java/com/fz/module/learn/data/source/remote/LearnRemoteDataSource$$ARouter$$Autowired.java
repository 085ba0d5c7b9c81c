/*
 * Fills the route-injected field of LearnRemoteDataSource by looking up a service through ARouter
 * when inject is called.
 */
package com.fz.module.learn.data.source.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class LearnRemoteDataSource$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnRemoteDataSource substitute = (LearnRemoteDataSource)target;
    // Resolves the provider registered at /serviceNet/net, casts it to NetService and stores it in
    // mNetService. createApi depends on this having run first.
    substitute.mNetService = (NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
  }
}
