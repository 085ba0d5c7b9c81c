/*
 * Specializes the shared lesson exercise fragment for the practice step. It sets the intro
 * transition to the practice title, image and raw sound, and supplies practice follow-up view
 * holders for sentence and word items. Both holders are handed the inherited dubService and
 * gradeEngine.
 */
package com.fz.module.lightlesson.lessonExercise.exercise;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.practice.PracticeSentenceFollowUpExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.practice.PracticeWordFollowUpExerciseVH;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseFragment;

public class ExerciseFragment extends BaseLessonExerciseFragment implements ExerciseContract$View {

    @Override protected void initExtraViews() {
        transition = new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_exercise), R.drawable.img_transition_exercise, R.raw.lightlesson_transition_exercise);
    }

    /**
     * Builds a new holder on every call rather than reusing one.
     */
    @Override protected ExerciseVH createSentenceExerciseVH() {
        return new PracticeSentenceFollowUpExerciseVH(dubService, gradeEngine);
    }

    @Override protected ExerciseVH createWordExerciseVH() {
        return new PracticeWordFollowUpExerciseVH(dubService, gradeEngine);
    }
}
