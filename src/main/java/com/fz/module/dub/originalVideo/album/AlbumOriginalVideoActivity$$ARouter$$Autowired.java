/*
 * Fills the album activity's injected fields when route injection runs. It looks up the user,
 * track and compat services by route path and copies the videoId and albumId string extras from
 * the launching intent.
 */
package com.fz.module.dub.originalVideo.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class AlbumOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumOriginalVideoActivity substitute = (AlbumOriginalVideoActivity)target;
    // Each service is resolved by the same path named in the matching @Autowired annotation, and
    // the cast assumes the route yields that type.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    // An extra missing from the intent leaves videoId or albumId null, and the null is passed on
    // to the presenter.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.albumId = substitute.getIntent().getStringExtra("albumId");
  }
}
