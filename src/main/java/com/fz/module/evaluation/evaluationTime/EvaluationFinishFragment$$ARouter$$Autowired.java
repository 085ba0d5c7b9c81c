/*
 * Fills EvaluationFinishFragment's compat service by looking up the service registered at its
 * route path. The fragment has no intent extras to read.
 */
package com.fz.module.evaluation.evaluationTime;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;

public class EvaluationFinishFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationFinishFragment substitute = (EvaluationFinishFragment)target;
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
  }
}
