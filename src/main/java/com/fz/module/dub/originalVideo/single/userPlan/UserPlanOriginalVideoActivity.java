/*
 * Activity routed at /dubRoot/userPlanOriginalVideo that wires the user-plan screen together: its
 * fragment receives userPlanId, and its SingleOriginalVideoPresenter receives the three routed
 * services and videoId.
 */
package com.fz.module.dub.originalVideo.single.userPlan;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoPresenter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

@Route(path = "/dubRoot/userPlanOriginalVideo")
public class UserPlanOriginalVideoActivity extends BaseOriginalVideoActivity<UserPlanOriginalVideoFragment, SingleOriginalVideoPresenter> {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    /**
     * Both are read from intent extras of the same names during ARouter injection, and either is
     * null when the extra is absent.
     */
    @Autowired
    String videoId, userPlanId;

    @Override
    protected UserPlanOriginalVideoFragment createFragment() {
        // userPlanId goes into the fragment's arguments so that startFaceDub can pass it on when
        // dubbing opens.
        return UserPlanOriginalVideoFragment.newInstance(userPlanId);
    }

    @Override
    protected SingleOriginalVideoPresenter createPresenter(UserPlanOriginalVideoFragment fragment, DubRepository dubRepository, BaseSchedulerProvider schedulerProvider) {
        return new SingleOriginalVideoPresenter(fragment, dubRepository, schedulerProvider, mUserService, mTrackService, mCompatService, videoId);
    }
}
