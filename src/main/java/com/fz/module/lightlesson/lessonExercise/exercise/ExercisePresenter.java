/*
 * Plugs the practice step into the shared lesson exercise presenter by giving it a lesson type
 * code and a local-data adapter over the lesson detail record; all other behaviour is inherited.
 */
package com.fz.module.lightlesson.lessonExercise.exercise;

import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.lessonExercise.BaseExerciseLocalData;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExercisePresenter;

public class ExercisePresenter extends BaseLessonExercisePresenter {

    /**
     * Package-private, so only code in this package such as ExerciseActivity can create one, and
     * it takes the practice-specific view type.
     */
    ExercisePresenter(ExerciseContract$View view, LightLessonRepository repo, BaseSchedulerProvider schedulerProvider, String courseId, String lessonId, String lessonDetailId, boolean isTryListen) {
        super(view, repo, schedulerProvider, courseId, lessonId, lessonDetailId, isTryListen);
    }

    @Override protected int getLessonType() {
        // Fixed type code given to the base presenter; ExplainExercisePresenter returns 3.
        return 4;
    }

    @Override protected BaseExerciseLocalData createLocalData(LightLessonDetailDb detail) {
        return new ExerciseLocalData(detail);
    }
}
