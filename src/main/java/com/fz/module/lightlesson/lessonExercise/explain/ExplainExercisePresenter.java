/*
 * Plugs the knowledge-explain step into the shared lesson exercise presenter. It supplies a lesson
 * type code and an ExplainLocalData adapter over the lesson detail record. It also changes
 * exercise binding so that every exercise is marked as submitted after the base presenter binds
 * it. Everything else is inherited.
 */
package com.fz.module.lightlesson.lessonExercise.explain;

import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.exercise.BaseExercise;
import com.fz.module.lightlesson.lessonExercise.BaseExerciseLocalData;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseContract$View;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExercisePresenter;

public class ExplainExercisePresenter extends BaseLessonExercisePresenter {
    /**
     * Public, and it takes the base view type, so any base lesson exercise view can be passed in.
     */
    public ExplainExercisePresenter(BaseLessonExerciseContract$View view, LightLessonRepository repo, BaseSchedulerProvider schedulerProvider, String courseId, String lessonId, String lessonDetailId, boolean isTryListen) {
        super(view, repo, schedulerProvider, courseId, lessonId, lessonDetailId, isTryListen);
    }

    @Override protected int getLessonType() {
        // Fixed type code given to the base presenter; ExercisePresenter returns 4.
        return 3;
    }

    @Override protected BaseExerciseLocalData createLocalData(LightLessonDetailDb detail) {
        return new ExplainLocalData(detail);
    }

    @Override protected void bindExerciseData(ExerciseDataEntity.ExerciseEntity exerciseEntity, BaseExercise exercise) {
        super.bindExerciseData(exerciseEntity, exercise);
        // Runs after the base binding, so the exercise ends up submitted whatever the base set
        // from the entity.
        exercise.setSubmitted(true);
    }
}
