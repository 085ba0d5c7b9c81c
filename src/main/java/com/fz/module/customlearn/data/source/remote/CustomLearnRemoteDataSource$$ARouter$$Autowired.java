/*
 * Fills CustomLearnRemoteDataSource's mNetService by looking up the /serviceNet/net route through
 * ARouter and casting the result to NetService.
 */
package com.fz.module.customlearn.data.source.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class CustomLearnRemoteDataSource$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Because of this cast, inject must only receive a CustomLearnRemoteDataSource; any other
    // target throws ClassCastException.
    CustomLearnRemoteDataSource substitute = (CustomLearnRemoteDataSource)target;
    // The direct write relies on mNetService having package access from this same package.
    substitute.mNetService = (NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
  }
}
