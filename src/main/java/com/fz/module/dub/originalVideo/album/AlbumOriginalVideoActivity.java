/*
 * Registers the album variant of the original-video screen under its route path. It gives the
 * shared base activity an album fragment and an album presenter built from the injected services
 * and ids.
 */
package com.fz.module.dub.originalVideo.album;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoActivity;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

@Route(path = "/dubRoot/albumOriginalVideo")
public class AlbumOriginalVideoActivity extends BaseOriginalVideoActivity<AlbumOriginalVideoFragment, AlbumOriginalVideoPresenter> {

    /**
     * Filled by the injector class from the same path; createPresenter relies on injection having
     * run before it is called.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    /**
     * Taken from the intent extra of the same name, so it is null when the caller leaves it out.
     */
    @Autowired
    String videoId;
    @Autowired
    String albumId;

    @Override
    protected AlbumOriginalVideoFragment createFragment() {
        return new AlbumOriginalVideoFragment();
    }

    @Override
    protected AlbumOriginalVideoPresenter createPresenter(AlbumOriginalVideoFragment fragment, DubRepository source,
                                                          BaseSchedulerProvider schedulerProvider) {
        // Both ids reach the presenter: videoId goes to the base presenter, and albumId is kept
        // for album lookups such as getAlbumId.
        return new AlbumOriginalVideoPresenter(fragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(),
                mUserService, mTrackService, mCompatService, videoId, albumId);
    }
}
