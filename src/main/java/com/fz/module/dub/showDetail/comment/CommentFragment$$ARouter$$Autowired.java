/*
 * Fills the two @Autowired fields of a CommentFragment by looking up each service through ARouter
 * by the path given in its annotation. The target must be a CommentFragment, or the cast throws
 * ClassCastException.
 */
package com.fz.module.dub.showDetail.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentFragment substitute = (CommentFragment)target;
    substitute.mVideoCacheService = (com.fz.module.service.service.VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
    substitute.mDubDependence = (com.fz.module.dub.DubDependence)ARouter.getInstance().build("/dependenceDub/Dub").navigation();
  }
}
