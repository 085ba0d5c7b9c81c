/*
 * Fragment for a class exercise video: newInstance stores seven launch values in the arguments
 * Bundle, and onCreate restores them. startFaceDub forwards them, with the chosen video, to
 * compatService.openClassExerciseDubbing. Role selection is reported off for every video detail.
 */
package com.fz.module.dub.originalVideo.single.classExerciseTask;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.BaseOriginalVideoFragment;
import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;

public class ClassExerciseTaskOriginalVideoFragment extends BaseOriginalVideoFragment {

    private String videoId;
    private String classId;
    private String courseIdList;
    private String taskId;
    private String grade;
    private boolean isHaveWordExercise;
    private boolean isFreeGrade;

    /**
     * The activity relies on the parameter order (videoId, classId, taskId, grade, courseIdList,
     * isFreeGrade, isHaveWordExercise), and the Bundle keys must match those read in onCreate.
     */
    public static ClassExerciseTaskOriginalVideoFragment newInstance(String videoId, String classId, String taskId, String grade, String courseIdList, boolean isFreeGrade, boolean isHaveWordExercise) {
        Bundle bundle = new Bundle();
        bundle.putString("video_id", videoId);
        bundle.putString("class_id", classId);
        bundle.putString("task_id", taskId);
        bundle.putString("grade", grade);
        bundle.putString("course_id_list", courseIdList);
        bundle.putBoolean("is_free_grade", isFreeGrade);
        bundle.putBoolean("is_have_word_exercise", isHaveWordExercise);
        ClassExerciseTaskOriginalVideoFragment fragment = new ClassExerciseTaskOriginalVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field stays null or false, so startFaceDub would pass null ids
        // and a false free flag.
        if (args != null) {
            videoId = args.getString("video_id");
            classId = args.getString("class_id");
            taskId = args.getString("task_id");
            grade = args.getString("grade");
            courseIdList = args.getString("course_id_list");
            isFreeGrade = args.getBoolean("is_free_grade");
            isHaveWordExercise = args.getBoolean("is_have_word_exercise");
        }
    }

    @Override
    protected boolean isRoleSelectable(OriginalVideoDetail videoDetail) {
        return false;
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail videoItem, String playProgress) {
        pausable = false;
        // The free flag follows the same rule as in the single video fragment: true only when
        // isFreeGrade was passed and the presenter's course id equals the launching videoId.
        // isHaveWordExercise is passed through unchanged.
        compatService.openClassExerciseDubbing(activity, videoItem.getCourseId(), videoItem.getAlbumId(), videoItem.getVideoInfo().getTitle(),
                playProgress, classId, taskId, courseIdList, grade,
                isFreeGrade && videoId.equals(presenter.getCourseId()), isHaveWordExercise);
    }
}
