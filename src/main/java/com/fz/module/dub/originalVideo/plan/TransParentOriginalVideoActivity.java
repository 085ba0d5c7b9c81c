/*
 * Hosts the transparent plan variant of the original-video screen. Extras and services are
 * injected as on the plan screen, and playback is reported as locked. The presenter also receives
 * faceDub, which decides whether load-more is enabled once the detail loads. createFragment and
 * createPresenter read the injected fields, so injection must come first.
 */
package com.fz.module.dub.originalVideo.plan;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.service.utils.OriginJump;

public class TransParentOriginalVideoActivity extends BaseOriginalVideoActivity<TransparentOriginalVideoFragment, TransParentOriginalVideoPresenter> {

    @Autowired
    protected String from;

    @Autowired
    String videoId;

    @Autowired
    String planId;


    @Autowired
    String albumId;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    /**
     * Starts false; only a "faceDub" boolean extra can set it.
     */
    @Autowired
    boolean faceDub;

    public static OriginJump buildJump(Context context, String planId, String albumId, String videoId, String from) {
        return new OriginJump(context, TransParentOriginalVideoActivity.class)
                .putString("planId", planId)
                .putString("albumId", albumId)
                .putString("videoId", videoId)
                .putString("from", from);
    }

    @Override
    protected boolean isPlaybackLocked() {
        // Reports playback as locked for every instance of this activity.
        return true;
    }

    @Override
    protected TransparentOriginalVideoFragment createFragment() {
        // Uses the same fixed arguments as the plan screen: no free grade, no URL, and tab 0.
        return TransparentOriginalVideoFragment.newInstance(videoId, planId, false, null, 0);
    }

    @Override
    protected TransParentOriginalVideoPresenter createPresenter(TransparentOriginalVideoFragment fragment, DubRepository dubRepository, BaseSchedulerProvider schedulerProvider) {
        // Like the plan activity, this uses this.fragment and fresh DataInjection providers rather
        // than the parameters, and appends faceDub as the last argument.
        return new TransParentOriginalVideoPresenter(this.fragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(), mUserService, mTrackService, mCompatService, videoId, albumId, faceDub);
    }
}
