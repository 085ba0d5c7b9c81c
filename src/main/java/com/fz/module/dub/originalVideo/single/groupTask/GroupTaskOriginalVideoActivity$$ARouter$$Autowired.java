/*
 * Fills a GroupTaskOriginalVideoActivity's injected fields. It looks up three service objects
 * through ARouter by route path, then reads four strings and one int from the activity's launching
 * Intent. The route paths and extra keys here must stay identical to the activity's @Autowired
 * names and field names, because these literals alone decide what is read.
 */
package com.fz.module.dub.originalVideo.single.groupTask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class GroupTaskOriginalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupTaskOriginalVideoActivity substitute = (GroupTaskOriginalVideoActivity)target;
    // Each build(path).navigation() result is cast to the field's type, so a route bound to an
    // object of another type fails with ClassCastException.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    // A missing string extra leaves the field null; nothing here checks for it.
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.groupName = substitute.getIntent().getStringExtra("groupName");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    // The field's current value is the fallback, so with no "groupLevel" extra the int keeps what
    // it held (0 on a fresh instance).
    substitute.groupLevel = substitute.getIntent().getIntExtra("groupLevel", substitute.groupLevel);
  }
}
