/*
 * Injects WordBookRemoteDataSource's mNetService. inject casts the target, asks ARouter to build
 * and navigate the /serviceNet/net route, and casts the result to NetService before assigning it.
 */
package com.fz.module.wordbook.data.source.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class WordBookRemoteDataSource$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is any other type.
    WordBookRemoteDataSource substitute = (WordBookRemoteDataSource)target;
    substitute.mNetService = (NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
  }
}
