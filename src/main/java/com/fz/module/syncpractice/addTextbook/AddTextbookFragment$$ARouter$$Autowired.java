/*
 * Sets the dependence field of AddTextbookFragment when ARouter injection runs on it.
 */
package com.fz.module.syncpractice.addTextbook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.syncpractice.service.SyncPracticeDependence;

public class AddTextbookFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddTextbookFragment substitute = (AddTextbookFragment)target;
    // Looks the service up by the route path given in the field's annotation and casts the result
    // to SyncPracticeDependence.
    substitute.mDependence = (SyncPracticeDependence) ARouter.getInstance().build("/dependenceSyncPractice/syncPractice").navigation();
  }
}
