/*
 * Activity at route "/dubRoot/matchOriginalVideo" for the match variant of the single
 * original-video screen. The injected Intent values go two ways: createFragment gets matchId and
 * matchSelfGroupId, and createPresenter gets videoId plus the three services. Unlike the
 * group-task and sync-practice activities, its presenter takes the repository and scheduler from
 * DataInjection.
 */
package com.fz.module.dub.originalVideo.single.match;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoPresenter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

@Route(path = "/dubRoot/matchOriginalVideo")
public class MatchOriginalVideoActivity extends BaseOriginalVideoActivity<MatchOriginalVideoFragment, SingleOriginalVideoPresenter> {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    /**
     * Used only by the presenter, never passed to the fragment.
     */
    @Autowired String videoId;
    @Autowired String matchId;
    @Autowired String matchSelfGroupId;

    @Override
    protected MatchOriginalVideoFragment createFragment() {
        // Both ids come from injected fields and are null if their extras were missing.
        return MatchOriginalVideoFragment.newInstance(matchId, matchSelfGroupId);
    }

    @Override
    protected SingleOriginalVideoPresenter createPresenter(MatchOriginalVideoFragment fragment, DubRepository dubRepository, BaseSchedulerProvider provider) {
        // Uses fragment and DataInjection's repository and scheduler rather than this method's
        // parameters.
        return new SingleOriginalVideoPresenter(fragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(), mUserService, mTrackService, mCompatService, videoId);
    }
}
