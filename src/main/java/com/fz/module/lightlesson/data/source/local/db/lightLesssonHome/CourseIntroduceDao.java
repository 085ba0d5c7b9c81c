/*
 * Reads and writes one user's progress row for a course: lookup by both keys, insert and update.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLesssonHome;

public interface CourseIntroduceDao {

    CourseIntroduceDb findByUidAndCourseId(String uid, String course_id);

    void insert(CourseIntroduceDb introduceDb);

    void update(CourseIntroduceDb introduceDb);
}
