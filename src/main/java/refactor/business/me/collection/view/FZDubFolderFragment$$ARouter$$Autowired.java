/*
 * Fills FZDubFolderFragment's router-wired field. inject casts the target to that fragment and
 * sets mTrackService to the service found at "/serviceTrack/track", the path named in the field's
 * @Autowired annotation.
 */
package refactor.business.me.collection.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class FZDubFolderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type makes this cast throw ClassCastException.
    FZDubFolderFragment substitute = (FZDubFolderFragment)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
