/*
 * Resolves the dub dependence by route path and stores it in the fragment's field.
 * RankShowFragment calls Router inject in onCreate, before any item click reads the field.
 */
package com.fz.module.dub.rank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;

public class RankShowFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankShowFragment substitute = (RankShowFragment)target;
    substitute.mDubDependence = (DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
  }
}
