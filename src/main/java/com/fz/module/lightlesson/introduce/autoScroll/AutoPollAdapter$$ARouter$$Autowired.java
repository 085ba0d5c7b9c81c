/*
 * Fills an AutoPollAdapter's two @Autowired service fields by fetching each one from ARouter by
 * its route path. The adapter's constructor runs this through ARouter.getInstance().inject(this).
 */
package com.fz.module.lightlesson.introduce.autoScroll;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class AutoPollAdapter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires the target to be an AutoPollAdapter. The services are assigned
        // straight into the adapter's package-private fields, which the click handler reads later.
        AutoPollAdapter substitute = (AutoPollAdapter)target;
        substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
        substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    }
}
