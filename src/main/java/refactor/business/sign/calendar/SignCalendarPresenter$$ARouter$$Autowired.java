/*
 * Fills the presenter's two service fields through ARouter, resolving each from the route path
 * named in the matching @Autowired annotation on SignCalendarPresenter, and casting the navigation
 * result to the field's type.
 */
package refactor.business.sign.calendar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class SignCalendarPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so inject must only receive a SignCalendarPresenter.
    SignCalendarPresenter substitute = (SignCalendarPresenter)target;
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
