/*
 * Class exercise variant of the video screen at /dubRoot/classExerciseTaskOriginalVideo. ARouter
 * injects the class, task and exercise values, and createFragment forwards all of them to a
 * ClassExerciseTaskOriginalVideoFragment. createPresenter builds a
 * ClassExerciseTaskOriginalVideoPresenter typed as SingleOriginalVideoPresenter, so it fits the
 * base activity's generic parameter.
 */
package com.fz.module.dub.originalVideo.single.classExerciseTask;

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

@Route(path = "/dubRoot/classExerciseTaskOriginalVideo")
public class ClassExerciseTaskOriginalVideoActivity extends BaseOriginalVideoActivity<ClassExerciseTaskOriginalVideoFragment, SingleOriginalVideoPresenter> {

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
    // 内容id列表
    @Autowired
    String courseIdList;
    // 作业id
    @Autowired
    String taskId;
    /**
     * grade is carried unchanged as a string to the fragment and on to the dubbing call.
     */
    @Autowired
    String grade;
    //是否有单词作业
    @Autowired
    boolean isHaveWordExercise;
    //是否是会员专享课程
    @Autowired
    boolean isFreeGrade;

    /**
     * Argument order differs from the field order: taskId comes before grade and courseIdList, and
     * isFreeGrade before isHaveWordExercise, matching newInstance's parameters. Swapping two
     * same-typed arguments would still compile.
     */
    @Override
    protected ClassExerciseTaskOriginalVideoFragment createFragment() {
        return ClassExerciseTaskOriginalVideoFragment.newInstance(videoId, classId, taskId, grade, courseIdList, isFreeGrade, isHaveWordExercise);
    }

    /**
     * Of the launch values, only videoId reaches the presenter; no albumId is passed, so the
     * superclass constructor without albumId is used.
     */
    @Override
    protected SingleOriginalVideoPresenter createPresenter(ClassExerciseTaskOriginalVideoFragment fragment, DubRepository mDubRepository, BaseSchedulerProvider mSchedulerProvider) {
        return new ClassExerciseTaskOriginalVideoPresenter(this.fragment, DataInjection.provideDubRepository(),
                DataInjection.provideSchedulerProvider(), mUserService, mTrackService, mCompatService, videoId);
    }

}
