/*
 * Activity at route "/dubRoot/groupTaskOriginalVideo" that builds the group-task variant of the
 * single original-video screen. Intent values and services land in the @Autowired fields.
 * createFragment forwards the group and task values to the fragment, and createPresenter gives the
 * services and videoId to a SingleOriginalVideoPresenter wrapped around that fragment.
 */
package com.fz.module.dub.originalVideo.single.groupTask;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoPresenter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

@Route(path = "/dubRoot/groupTaskOriginalVideo")
public class GroupTaskOriginalVideoActivity extends BaseOriginalVideoActivity<GroupTaskOriginalVideoFragment, SingleOriginalVideoPresenter> {

    /**
     * The injector navigates to this exact path string, so the name and the injector's literal
     * must change together.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Autowired String videoId;
    @Autowired String groupId;
    @Autowired String groupName;
    /**
     * A primitive int, so an absent extra leaves it at 0 rather than null.
     */
    @Autowired int groupLevel;
    @Autowired String taskId;

    @Override
    protected GroupTaskOriginalVideoFragment createFragment() {
        // Reads the injected fields. If the extras were absent, the fragment gets null ids and
        // level 0.
        return GroupTaskOriginalVideoFragment.newInstance(groupId, groupName, groupLevel, taskId);
    }

    @Override
    protected SingleOriginalVideoPresenter createPresenter(GroupTaskOriginalVideoFragment fragment, DubRepository dubRepository, BaseSchedulerProvider provider) {
        // videoId goes only to the presenter; the group and task values reach dubbing only through
        // the fragment.
        return new SingleOriginalVideoPresenter(fragment, dubRepository, provider, mUserService, mTrackService, mCompatService, videoId);
    }
}
