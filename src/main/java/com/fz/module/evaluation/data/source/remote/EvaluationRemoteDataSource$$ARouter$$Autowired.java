/*
 * Fills the NetService field of an EvaluationRemoteDataSource through ARouter. The service is
 * looked up under the route "/serviceNet/net", the same name given in that field's @Autowired
 * annotation.
 */
package com.fz.module.evaluation.data.source.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class EvaluationRemoteDataSource$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationRemoteDataSource substitute = (EvaluationRemoteDataSource)target;
    // The target must be an EvaluationRemoteDataSource or the cast above throws. The field is
    // package-private, so this same-package class can assign it directly.
    substitute.mNetService = (com.fz.module.service.service.NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
  }
}
