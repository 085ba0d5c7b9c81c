/*
 * Fills the route-injected field of SignAndTaskFragment: inject looks up the serialization
 * service, then assigns the service found at the track route to mTrackService. The target must be
 * a SignAndTaskFragment, or the cast throws.
 */
package refactor.business.sign.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class SignAndTaskFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignAndTaskFragment substitute = (SignAndTaskFragment)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
