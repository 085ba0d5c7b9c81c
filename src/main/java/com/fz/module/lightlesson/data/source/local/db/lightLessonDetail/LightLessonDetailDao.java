/*
 * Declares insert, update and a three-string lookup that returns one stored LightLessonDetailDb
 * record.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLessonDetail;

public interface  LightLessonDetailDao {
    void insert(LightLessonDetailDb detail);

    void update(LightLessonDetailDb detail);

    LightLessonDetailDb findDetail(String uid, String courseId, String lessonDetailId);
}
