/*
 * Fills the track service of an FZMedalDetailDialogItem through ARouter: inject casts the target,
 * which must be of that type or the cast throws, and sets mTrackService to the service routed at
 * "/serviceTrack/track".
 */
package refactor.business.me.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class FZMedalDetailDialogItem$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FZMedalDetailDialogItem substitute = (FZMedalDetailDialogItem)target;
        substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    }
}
