/*
 * Sets up the exercise screen used by TestExerciseActivity. It gives an explain transition and
 * holders for sentence and word exercises, both built from the dubService and gradeEngine fields
 * of BaseLessonExerciseFragment.
 */
package com.fz.module.lightlesson.lessonExercise.test;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.knowledge.ExplainKnowledgeSentenceFollowUpExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.practice.PracticeWordFollowUpExerciseVH;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseFragment;

public class TestExerciseFragment extends BaseLessonExerciseFragment {

    @Override
    protected void initExtraViews() {
        // The transition is built from the explain title string, an image and a raw sound.
        transition = new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_explain),
                R.drawable.img_transition_explain, R.raw.lightlesson_transition_explain);
    }

    @Override
    protected ExerciseVH createSentenceExerciseVH() {
        return new ExplainKnowledgeSentenceFollowUpExerciseVH(dubService, gradeEngine);
    }

    @Override
    protected ExerciseVH createWordExerciseVH() {
        return new PracticeWordFollowUpExerciseVH(dubService, gradeEngine);
    }
}
