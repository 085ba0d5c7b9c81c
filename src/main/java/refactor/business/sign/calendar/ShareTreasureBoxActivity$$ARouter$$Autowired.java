/*
 * Fills ShareTreasureBoxActivity's mTrackService when ARouter.inject is called on that activity,
 * by resolving the route "/serviceTrack/track" and casting the result to TrackService. The field
 * is package-private, which lets this same-package class assign it.
 */
package refactor.business.sign.calendar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class ShareTreasureBoxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareTreasureBoxActivity substitute = (ShareTreasureBoxActivity)target;

    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
