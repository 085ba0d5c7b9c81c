/*
 * Fills FZDubFolderInfoActivity's autowired fields. inject looks up the serialization service,
 * casts the target and sets mTrackService to the service registered at /serviceTrack/track. The
 * target must be an FZDubFolderInfoActivity, or the cast throws.
 */
package refactor.business.me.collection.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class FZDubFolderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZDubFolderInfoActivity substitute = (FZDubFolderInfoActivity)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
