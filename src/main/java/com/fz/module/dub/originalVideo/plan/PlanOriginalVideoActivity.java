/*
 * Opens the plan variant of the original-video screen. buildJump packs the plan, album, video and
 * source ids as extras, ARouter injection copies them and three services into the fields, and the
 * base activity builds the view and presenter through createFragment and createPresenter. Both
 * factory methods read the injected fields, so injection must run before they are called or they
 * see null.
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

public class PlanOriginalVideoActivity extends BaseOriginalVideoActivity<PlanOriginalVideoFragment, PlanOriginalVideoPresenter> {

    /**
     * Read directly by PlanOriginalVideoFragment.getFrom through its host activity, not passed in
     * the fragment's arguments.
     */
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
     * Every value is put as a string extra under the key its injector reads.
     */
    public static OriginJump buildJump(Context context, String planId, String albumId, String videoId, String from) {
        return new OriginJump(context, PlanOriginalVideoActivity.class)
                .putString("planId", planId)
                .putString("albumId", albumId)
                .putString("videoId", videoId)
                .putString("from", from);
    }

    @Override
    protected PlanOriginalVideoFragment createFragment() {
        // The fragment always gets freeGrade false, no activity URL and tab 0. Its free-grade
        // check in startFaceDub is therefore always false for this screen.
        return PlanOriginalVideoFragment.newInstance(videoId, planId, false, null, 0);
    }

    @Override
    protected PlanOriginalVideoPresenter createPresenter(PlanOriginalVideoFragment fragment, DubRepository dubRepository, BaseSchedulerProvider schedulerProvider) {
        // Passes this.fragment and fresh DataInjection providers instead of the method's
        // parameters. The injected videoId becomes the presenter's course id.
        return new PlanOriginalVideoPresenter(this.fragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(), mUserService, mTrackService, mCompatService, videoId, albumId);
    }
}
