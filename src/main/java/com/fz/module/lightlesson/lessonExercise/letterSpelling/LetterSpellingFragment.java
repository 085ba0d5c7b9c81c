/*
 * Specializes the base lesson-exercise screen for letter spelling. It sets the lesson transition
 * from a label string, an image and a raw sound resource, and it picks the explain follow-up view
 * holders for sentence and word items.
 */
package com.fz.module.lightlesson.lessonExercise.letterSpelling;

import android.os.Bundle;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.explain.ExplainSentenceFollowUpExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.explain.ExplainWordFollowUpExerciseVH;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseFragment;

public class LetterSpellingFragment extends BaseLessonExerciseFragment {
    @Override
    protected void initExtraViews() {
        transition = new LessonTransitionVH.LessonTransition(
                getString(R.string.module_lightlesson_detail_letter_click),
                R.drawable.img_transition_abc,
                R.raw.lightlesson_transition_abc);
    }

    @Override
    protected ExerciseVH createSentenceExerciseVH() {
        // Both holders are given the base fragment's dubService and gradeEngine, so sentence and
        // word items use the same instances.
        return new ExplainSentenceFollowUpExerciseVH(dubService, gradeEngine);
    }

    @Override
    protected ExerciseVH createWordExerciseVH() {
        return new ExplainWordFollowUpExerciseVH(dubService, gradeEngine);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
