/*
 * Specializes the shared lesson exercise fragment for the knowledge-explain step. It sets the
 * intro transition to the explain title, image and raw sound, and supplies explain follow-up
 * holders for sentence and word items, both sharing the inherited dubService and gradeEngine. No
 * step-specific contract is needed because ExplainExercisePresenter accepts the base view type.
 */
package com.fz.module.lightlesson.lessonExercise.explain;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.knowledge.ExplainKnowledgeSentenceFollowUpExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.knowledge.ExplainKnowledgeWordFollowUpExerciseVH;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseFragment;

public class ExplainExerciseFragment extends BaseLessonExerciseFragment {

    @Override
    protected void initExtraViews() {
        transition = new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_explain), R.drawable.img_transition_explain, R.raw.lightlesson_transition_explain);
    }

    /**
     * Builds a new holder on every call rather than reusing one.
     */
    @Override protected ExerciseVH createSentenceExerciseVH() {
        return new ExplainKnowledgeSentenceFollowUpExerciseVH(dubService, gradeEngine);
    }

    @Override protected ExerciseVH createWordExerciseVH() {
        return new ExplainKnowledgeWordFollowUpExerciseVH(dubService, gradeEngine);
    }
}
