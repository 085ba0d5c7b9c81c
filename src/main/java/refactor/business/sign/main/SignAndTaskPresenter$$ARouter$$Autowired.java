/*
 * Injects two routed services into a SignAndTaskPresenter: inject casts the target and assigns the
 * user and track services that ARouter looks up by their route paths.
 */
package refactor.business.sign.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class SignAndTaskPresenter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any other target type, and the paths below must
        // match the presenter's @Autowired names.
        SignAndTaskPresenter substitute = (SignAndTaskPresenter)target;
        substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
        substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    }
}
