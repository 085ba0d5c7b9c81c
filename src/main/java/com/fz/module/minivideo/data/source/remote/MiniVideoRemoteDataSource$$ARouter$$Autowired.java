/*
 * Injects a MiniVideoRemoteDataSource: inject looks up the serialization service, then fills the
 * target's mNetService with the service routed at "/serviceNet/net".
 */
package com.fz.module.minivideo.data.source.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class MiniVideoRemoteDataSource$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    MiniVideoRemoteDataSource substitute = (MiniVideoRemoteDataSource)target;
    substitute.mNetService = (NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
  }
}
