/*
 * Class task video screen at /dubRoot/classTaskOriginalVideo. It injects the class and task ids
 * and hands them, with videoId and isFreeGrade, to a ClassTaskOriginalVideoFragment. A plain
 * SingleOriginalVideoPresenter drives the screen, so presenter behavior matches the single video
 * screen without albumId.
 */
package com.fz.module.dub.originalVideo.single.classTask;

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

@Route(path = "/dubRoot/classTaskOriginalVideo")
public class ClassTaskOriginalVideoActivity extends BaseOriginalVideoActivity<ClassTaskOriginalVideoFragment, SingleOriginalVideoPresenter> {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    // 视频Id
    @Autowired
    String videoId;
    // 班级id
    @Autowired
    String classId;
    // 作业id
    @Autowired
    String taskId;
    //是否是会员专享课程
    @Autowired
    boolean isFreeGrade;

    /**
     * tab and activityUrl are not passed, so the fragment's superclass onCreate finds no such keys
     * and uses 0 and null.
     */
    @Override
    protected ClassTaskOriginalVideoFragment createFragment() {
        return ClassTaskOriginalVideoFragment.newInstance(videoId, classId, taskId, isFreeGrade);
    }

    /**
     * Uses the SingleOriginalVideoPresenter constructor without albumId, passing videoId as the
     * only launch value.
     */
    @Override
    protected SingleOriginalVideoPresenter createPresenter(ClassTaskOriginalVideoFragment fragment, DubRepository mDubRepository, BaseSchedulerProvider mSchedulerProvider) {
        return new SingleOriginalVideoPresenter(this.fragment, DataInjection.provideDubRepository(),
                DataInjection.provideSchedulerProvider(), mUserService, mTrackService, mCompatService, videoId);
    }

}
