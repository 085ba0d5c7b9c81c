/*
 * Fills a MatchOriginalVideoActivity's injected fields. It resolves the track, user and compat
 * services through ARouter by route path, then reads videoId, matchId and matchSelfGroupId as
 * string extras from the launching Intent. These literals must match the activity's @Autowired
 * names and field names.
 */
package com.fz.module.dub.originalVideo.single.match;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class MatchOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchOriginalVideoActivity substitute = (MatchOriginalVideoActivity)target;
    // The navigation result is cast to the field's type, so a route bound to another type throws
    // ClassCastException.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    // An absent extra becomes null, and nothing here checks for it.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.matchId = substitute.getIntent().getStringExtra("matchId");
    substitute.matchSelfGroupId = substitute.getIntent().getStringExtra("matchSelfGroupId");
  }
}
