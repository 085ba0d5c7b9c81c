/*
 * Fills the @Autowired field of an UploadSelectDialog through ARouter: inject casts the target and
 * assigns the dependence object found at the route path.
 */
package com.fz.ugc.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.ugc.ependenced.UGCDependence;

public class UploadSelectDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadSelectDialog substitute = (UploadSelectDialog)target;
    // A null result from the route stays null, and the dialog checks for that.
    substitute.mUgcDependence = (UGCDependence) ARouter.getInstance().build("/dependenceUgc/Ugc").navigation();
  }
}
