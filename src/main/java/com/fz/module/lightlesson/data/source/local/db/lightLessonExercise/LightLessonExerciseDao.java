/*
 * Declares insert, update, a five-string lookup returning one LightLessonExerciseDb, and a
 * four-string lookup returning every matching exercise record as a list.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLessonExercise;

import java.util.List;

public interface LightLessonExerciseDao {
    void insert(LightLessonExerciseDb exercise);

    void update(LightLessonExerciseDb exercise);

    LightLessonExerciseDb findExercise(String uid, String courseId, String lessonDetailId, String lessonId, String exerciseId);

    List<LightLessonExerciseDb> findExercises(String uid, String courseId, String lessonDetailId, String lessonId);
}
