/*
 * Single-video screen reachable at /dubRoot/singleOriginalVideo. ARouter fills its services and
 * launch values, then the createFragment and createPresenter overrides turn them into a
 * SingleOriginalVideoFragment and a SingleOriginalVideoPresenter that share the activity's
 * fragment field.
 */
package com.fz.module.dub.originalVideo.single;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

@Route(path = "/dubRoot/singleOriginalVideo")
public class SingleOriginalVideoActivity extends BaseOriginalVideoActivity<SingleOriginalVideoFragment, SingleOriginalVideoPresenter> {

    /**
     * Service fields are matched by route path, the same paths the injector builds.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    // 视频Id
    @Autowired
    String videoId;
    //是否是会员专享课程
    @Autowired
    boolean isFreeGrade;
    //活动链接
    @Autowired
    String activityUrl;
    //指定滚动到哪一块
    @Autowired
    int tab;
    //专辑id
    @Autowired
    String albumId;

    /**
     * Passes every launch value except albumId to the fragment; albumId goes only to the
     * presenter.
     */
    @Override
    protected SingleOriginalVideoFragment createFragment() {
        return SingleOriginalVideoFragment.newInstance(videoId, isFreeGrade, activityUrl, tab);
    }

    /**
     * Builds the presenter around the activity's own fragment field, with the repository and
     * scheduler taken from DataInjection, plus the injected services, videoId and albumId.
     */
    @Override
    protected SingleOriginalVideoPresenter createPresenter(SingleOriginalVideoFragment fragment, DubRepository mDubRepository, BaseSchedulerProvider mSchedulerProvider) {
        return new SingleOriginalVideoPresenter(this.fragment, DataInjection.provideDubRepository(),
                DataInjection.provideSchedulerProvider(), mUserService, mTrackService, mCompatService, videoId, albumId);
    }

}
