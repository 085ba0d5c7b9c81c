/*
 * Implements ARouter's ISyringe for EvaluationServiceImpl. inject fetches the serialization
 * service, casts the target to EvaluationServiceImpl, and fills its mUserService field from the
 * "/serviceUser/user" route. Any other target type fails the cast.
 */
package com.fz.module.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class EvaluationServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationServiceImpl substitute = (EvaluationServiceImpl)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
