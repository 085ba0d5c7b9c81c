/*
 * Fills NewClassChooseIdentityFragment's tracking field through ARouter. inject casts the given
 * object to that fragment, so any other type throws ClassCastException, and then assigns the
 * service registered at the path "/serviceTrack/track".
 */
package refactor.business.schoolClass.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class NewClassChooseIdentityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewClassChooseIdentityFragment substitute = (NewClassChooseIdentityFragment)target;
    substitute.mTrackService = (com.fz.module.service.service.TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
