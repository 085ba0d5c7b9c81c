package com.fz.module.syncpractice.booklist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

/**
 * Resolves the presenter's user and tracking services by ARouter path. The presenter's constructor
 * runs it first, so getUid in loadAlbums finds mUserService set.
 */
public class TextBookListPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextBookListPresenter substitute = (TextBookListPresenter)target;
    // Assigns directly to the package-visible field, which is why mUserService is not private.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
