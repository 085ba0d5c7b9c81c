package videocontroller.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class CompleteView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteView substitute = (CompleteView)target;
    substitute.mUserService = (UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mDubDependence = (DubDependence)ARouter.getInstance().build("/dependenceDub/Dub").navigation();
    substitute.mTrackService = (TrackService)ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
