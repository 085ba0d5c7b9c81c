/*
 * Fills a SyncPracticeOriginalVideoActivity's injected fields from ARouter and the launching
 * Intent. It looks up three services by route path, then reads videoId and syncPracticePartId as
 * string extras. The path and key literals must equal the activity's @Autowired names and field
 * names, since they alone decide what is read.
 */
package com.fz.module.dub.originalVideo.single.syncPractice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class SyncPracticeOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SyncPracticeOriginalVideoActivity substitute = (SyncPracticeOriginalVideoActivity)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    // A missing "syncPracticePartId" extra leaves the field null, and the fragment then receives
    // that null.
    substitute.syncPracticePartId = substitute.getIntent().getStringExtra("syncPracticePartId");
  }
}
