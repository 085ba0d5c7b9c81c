package com.prilavex.peiyin.database.course;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import java.util.List;

/**
 * The storage of Course (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface ICourseHandler {

    boolean saveOrUpdateCourse(Course course) throws DbException;

    long getCountCourse();

    List<Course> findAllCourseList(String user_id);

    List<Course> findAllCourseByCourseId(String userId, String courseId);

    boolean deleteCourseByCourseId(String userId, String courseId);

    List<Course> findAllCourseListByPartName(String userID, String partName);

    boolean saveOrUpdateCourseList(List<Course> courseList);

    void dropTableCourse();

    void setDbUtils(DbUtils mDbUtils);
}
