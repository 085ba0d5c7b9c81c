/*
 * Plugs letter spelling into the base lesson exercise presenter by supplying this exercise's local
 * data adapter and lesson type. Every constructor argument passes through unchanged.
 */
package com.fz.module.lightlesson.lessonExercise.letterSpelling;

import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.lessonExercise.BaseExerciseLocalData;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseContract$View;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExercisePresenter;

public class LetterSpellingPresenter extends BaseLessonExercisePresenter {
    public LetterSpellingPresenter(
            BaseLessonExerciseContract$View view,
            LightLessonRepository repository,
            BaseSchedulerProvider schedulerProvider,
            String courseId,
            String lessonId, String lessonDetailId,
            boolean isTryListen) {
        super(view, repository, schedulerProvider, courseId, lessonId, lessonDetailId, isTryListen);
    }


    @Override
    protected BaseExerciseLocalData createLocalData(LightLessonDetailDb localDb) {
        // Wraps the given detail row so that progress reads and writes for this exercise land on
        // its explain fields.
        return new LetterSpellingLocalData(localDb);
    }

    @Override
    protected int getLessonType() {
        // The fixed type code 6 is what the base presenter receives for this exercise.
        return 6;
    }
}
