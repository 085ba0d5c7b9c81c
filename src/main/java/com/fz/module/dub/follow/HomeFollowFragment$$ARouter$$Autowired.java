/*
 * Fills HomeFollowFragment's mDubService by building an ARouter route to "/serviceDub/dub" and
 * casting the navigation result to DubService. ARouter's inject call on the fragment runs this
 * with the fragment as the target.
 */
package com.fz.module.dub.follow;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;

public class HomeFollowFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeFollowFragment substitute = (HomeFollowFragment)target;
    substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
