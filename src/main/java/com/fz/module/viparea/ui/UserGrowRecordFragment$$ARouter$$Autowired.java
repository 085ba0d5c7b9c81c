/*
 * Fills the two service fields of a UserGrowRecordFragment by looking each one up through ARouter
 * by its route path. The fragment's fields stay unset until inject is called with that fragment.
 */
package com.fz.module.viparea.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;

public class UserGrowRecordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a UserGrowRecordFragment; any other object makes this cast throw
    // ClassCastException before any field is set.
    UserGrowRecordFragment substitute = (UserGrowRecordFragment)target;
    // Each route path here matches the name given in the field's @Autowired annotation, and the
    // navigation result is cast to the field's type.
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
