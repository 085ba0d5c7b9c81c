/*
 * Declares the Room database type whose three abstract getters hand out the DAOs for lesson
 * exercises, lesson details and course introductions; AppDatabase_Impl supplies the tables and
 * getter bodies.
 */
package com.fz.module.lightlesson.data.source.local;

import androidx.room.RoomDatabase;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDao;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDao;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract LightLessonExerciseDao getLightLessonExerciseDao();
    public abstract LightLessonDetailDao getLightLessonDetailDao();
    public abstract CourseIntroduceDao getCourseIntroduceDao();
}
