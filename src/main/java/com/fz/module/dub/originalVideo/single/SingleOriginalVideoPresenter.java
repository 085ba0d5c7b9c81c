package com.fz.module.dub.originalVideo.single;

import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$View;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoPresenter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

/**
 * Presenter for the single original-video page and its task variants (class, group, match, sync
 * practice, user plan): the base presenter over one course, optionally in an album.
 */
public class SingleOriginalVideoPresenter extends BaseOriginalVideoPresenter {

    public SingleOriginalVideoPresenter(BaseOriginalVideoContract$View view, DubRepository repository,
                                        BaseSchedulerProvider schedulerProvider, UserService userService,
                                        TrackService trackService, CompatService compatService, String courseId) {
        super(view, repository, schedulerProvider, userService, trackService, courseId);
    }

    public SingleOriginalVideoPresenter(BaseOriginalVideoContract$View view, DubRepository repository,
                                        BaseSchedulerProvider schedulerProvider, UserService userService,
                                        TrackService trackService, CompatService compatService, String courseId,
                                        String albumId) {
        super(view, repository, schedulerProvider, userService, trackService, courseId, albumId);
    }
}
