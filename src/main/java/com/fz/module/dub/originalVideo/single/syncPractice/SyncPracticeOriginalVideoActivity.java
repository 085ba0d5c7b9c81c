/*
 * Activity at route "/dubRoot/syncPracticeVideo" for the sync-practice variant of the single
 * original-video screen. It passes the part id from the Intent to its fragment. It gives videoId
 * and the injected services to a SingleOriginalVideoPresenter, together with the repository and
 * scheduler supplied by its caller.
 */
package com.fz.module.dub.originalVideo.single.syncPractice;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoPresenter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

@Route(path = "/dubRoot/syncPracticeVideo")
public class SyncPracticeOriginalVideoActivity extends BaseOriginalVideoActivity<SyncPracticeOriginalVideoFragment, SingleOriginalVideoPresenter> {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Autowired String videoId;
    @Autowired String syncPracticePartId;

    @Override
    protected SyncPracticeOriginalVideoFragment createFragment() {
        // Only the part id reaches the fragment; videoId goes to the presenter instead.
        return SyncPracticeOriginalVideoFragment.newInstance(syncPracticePartId);
    }

    @Override
    protected SingleOriginalVideoPresenter createPresenter(SyncPracticeOriginalVideoFragment fragment, DubRepository dubRepository, BaseSchedulerProvider provider) {
        // Uses the dubRepository and provider parameters as given, unlike the match activity.
        return new SingleOriginalVideoPresenter(fragment, dubRepository, provider, mUserService, mTrackService, mCompatService, videoId);
    }
}
