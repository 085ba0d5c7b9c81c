/*
 * Fills the two @Autowired fields of SyncPracticeRemoteDataSource through ARouter, looking each
 * service up by its route path and casting the result. inject must run before the data source
 * reads those fields.
 */
package com.fz.module.syncpractice.data.source.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class SyncPracticeRemoteDataSource$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so passing any other type throws ClassCastException.
    SyncPracticeRemoteDataSource substitute = (SyncPracticeRemoteDataSource)target;
    substitute.mNetService = (NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
    substitute.mSerializationService = (SerializationService) ARouter.getInstance().build("/serviceJson/json").navigation();
  }
}
