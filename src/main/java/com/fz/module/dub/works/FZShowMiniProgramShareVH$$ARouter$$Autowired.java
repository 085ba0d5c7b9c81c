/*
 * Fills the dependencies of a FZShowMiniProgramShareVH when ARouter injects it: the target is cast
 * to that view holder and its user service field is assigned.
 */
package com.fz.module.dub.works;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class FZShowMiniProgramShareVH$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZShowMiniProgramShareVH viewHolder = (FZShowMiniProgramShareVH) target;
    // Looked up by the same route path that the field's @Autowired annotation names.
    viewHolder.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
