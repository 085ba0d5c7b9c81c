/*
 * Routed activity for the recommend mode of the original-video detail page. ARouter injection
 * fills the video id and three service fields, and the base activity's createFragment and
 * createPresenter hooks supply the fragment and presenter. createPresenter wires the new fragment,
 * the injected services and the video id into a RecommendOriginalVideoPresenter.
 */
package com.fz.module.dub.originalVideo.recommend;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

/**
 * 功能：原声视频详情页- 推荐模式
 */
@Route(path = "/dubRoot/recommendOriginalVideo")
public class RecommendOriginalVideoActivity extends
        BaseOriginalVideoActivity<RecommendOriginalVideoFragment, RecommendOriginalVideoPresenter> {
    /**
     * Filled from the route parameter of the same name and handed to the presenter as the video to
     * open.
     */
    @Autowired
    String videoId;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Override
    protected RecommendOriginalVideoFragment createFragment() {
        return new RecommendOriginalVideoFragment();
    }

    /**
     * The source and schedulerProvider arguments are not used. Fresh instances come from
     * DataInjection, and the view passed in is the stored fragment.
     */
    @Override
    protected RecommendOriginalVideoPresenter createPresenter(RecommendOriginalVideoFragment fragment, DubRepository source, BaseSchedulerProvider schedulerProvider) {
        return new RecommendOriginalVideoPresenter(fragment,
                DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(),
                mUserService, mTrackService, mCompatService, videoId);
    }
}
