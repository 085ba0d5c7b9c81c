/*
 * Presenter for the class exercise video screen; it keeps SingleOriginalVideoPresenter's behavior
 * except for isFavorite.
 */
package com.fz.module.dub.originalVideo.single.classExerciseTask;

import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$View;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoPresenter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class ClassExerciseTaskOriginalVideoPresenter extends SingleOriginalVideoPresenter {

    /**
     * Package-private, so only classes in this package, such as
     * ClassExerciseTaskOriginalVideoActivity, can create it; it passes no albumId to the
     * superclass.
     */
    ClassExerciseTaskOriginalVideoPresenter(BaseOriginalVideoContract$View fragment, DubRepository dubRepository, BaseSchedulerProvider schedulerProvider, UserService mUserService, TrackService mTrackService, CompatService mCompatService, String videoId) {
        super(fragment, dubRepository, schedulerProvider, mUserService, mTrackService, mCompatService, videoId);
    }

    /**
     * Reads the inherited courseDetail field, which must be non-null when this runs.
     */
    @Override
    public boolean isFavorite() {
        // Free access comes from the course detail's textbook state, not from the isFreeGrade launch value.
        return courseDetail.isTextbookFree();
    }

}
