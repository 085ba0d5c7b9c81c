/*
 * Fills the ARouter-annotated fields of a MiniVideoWrapperFragment. inject casts the target, so
 * any other type throws ClassCastException. It then resolves each field from its route path
 * through ARouter navigation and assigns the results straight to the package-private mDependence
 * and mUserService.
 */
package com.fz.module.minivideo.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.service.service.UserService;

public class MiniVideoWrapperFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MiniVideoWrapperFragment substitute = (MiniVideoWrapperFragment)target;
    substitute.mDependence = (MiniVideoDependence)ARouter.getInstance().build("/dependenceMiniVideo/minivideo").navigation();
    substitute.mUserService = (UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
