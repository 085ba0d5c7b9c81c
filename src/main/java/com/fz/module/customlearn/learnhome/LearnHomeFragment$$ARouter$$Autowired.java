/*
 * Assigns the two @Autowired service fields of LearnHomeFragment by resolving each router path and
 * casting the result to the field's type. It also fetches a SerializationService into its own
 * field.
 */
package com.fz.module.customlearn.learnhome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.service.CompatService;

public class LearnHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // This cast throws ClassCastException if the target is not a LearnHomeFragment.
    LearnHomeFragment substitute = (LearnHomeFragment)target;
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
