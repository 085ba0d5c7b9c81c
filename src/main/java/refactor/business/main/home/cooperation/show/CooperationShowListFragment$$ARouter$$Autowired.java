/*
 * Router-generated injector that fills the TrackService field of CooperationShowListFragment by
 * resolving the path "/serviceTrack/track" through ARouter when the fragment's onCreate calls
 * inject.
 */
package refactor.business.main.home.cooperation.show;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class CooperationShowListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CooperationShowListFragment substitute = (CooperationShowListFragment)target;
    // The target must be a CooperationShowListFragment, otherwise the cast throws
    // ClassCastException.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
