/*
 * Plan-mode presenter. It forwards the view, repository, schedulers, user and track services and
 * ids to the base presenter. It overrides three hooks so the default extra is true and rank and
 * label are not shown.
 */
package com.fz.module.dub.originalVideo.plan;

import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$View;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoPresenter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class PlanOriginalVideoPresenter extends BaseOriginalVideoPresenter {

    public PlanOriginalVideoPresenter(BaseOriginalVideoContract$View view,
                                      DubRepository repository,
                                      BaseSchedulerProvider schedulerProvider,
                                      UserService userService,
                                      TrackService trackService, CompatService compatService, String courseId, String albumId) {
        // courseId receives the activity's videoId; the compat service is not among the values
        // handed to the base.
        super(view, repository, schedulerProvider, userService, trackService, courseId, albumId);
    }

    @Override
    protected Boolean getDefaultExtra() {
        // Returned as a boxed Boolean; the value is always true here.
        return true;
    }

    @Override
    protected boolean shouldShowRank() {
        return false;
    }

    @Override
    protected boolean shouldShowLabel() {
        return false;
    }
}
