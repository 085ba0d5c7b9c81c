/*
 * Declares the local storage contract for lesson progress: per-user exercise, lesson detail and
 * course introduction records, each looked up by user and course keys and written with separate
 * insert and update calls.
 */
package com.fz.module.lightlesson.data.source.local;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDb;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDb;

import java.util.List;

public interface ILightLessonLocalDataSource {
    //exercise
    LightLessonExerciseDb getLightLessonExercise(String uid, String courseId, String lessonDetailId, String lessonId, String subjectId);

    void updateLightLessonExercise(LightLessonExerciseDb exercise);

    void insertLightLessonExercise(LightLessonExerciseDb exercise);

    //detail
    void updateLightLessonDetail(LightLessonDetailDb detail);

    void insertLightLessonDetail(LightLessonDetailDb detail);

    LightLessonDetailDb getLightLessonDetail(String uid, String courseId, String lessonDetailId);

    //course
    void updateCourseIntroduce(CourseIntroduceDb course);

    void insertCourseIntroduce(CourseIntroduceDb course);

    CourseIntroduceDb getCourseIntroduce(String uid, String courseId);

    /**
     * Unlike getLightLessonExercise, this takes no subjectId and returns a list of matches.
     */
    List<LightLessonExerciseDb> getLightLessonExercises(String uid, String courseId, String lessonDetailId, String lessonId);
}
