/*
 * CourseHandler wraps an xUtils DbUtils to save, count, find and delete Course rows in
 * download_course, mostly scoped to one user through the user_id column. The constructor creates
 * the table if it is missing, and setDbUtils can later swap the database handle. Each method first
 * returns a neutral value (false, 0 or null) when the handle is null. Database errors are printed
 * and turned into false, 0 or null rather than thrown, so callers must handle null lists and
 * cannot tell an error from an empty result.
 */
package com.prilavex.peiyin.database.course;

import android.content.Context;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import com.prilavex.peiyin.view.CLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

import refactor.common.login.FZLoginManager;

public class CourseHandler implements ICourseHandler {

    private static final String TAG = "CourseHandler";
    private DbUtils mDbUtils;

    /**
     * A failure to create the table is only printed; the handler is still built, and later calls
     * report their own errors.
     */
    public CourseHandler(DbUtils mDbUtils, Context mContext) {
        this.mDbUtils = mDbUtils;
        try {
            mDbUtils.createTableIfNotExist(Course.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean saveOrUpdateCourse(Course course) throws DbException {
        if (mDbUtils == null) {
            return false;
        }
        if (course == null) {
            return false;
        }
        try {
            mDbUtils.saveOrUpdate(course);
        } catch (DbException e) {
            CLog.logDebug(TAG, "saveOrUpdateCourse DbException");
            e.printStackTrace();
            return false;
        } catch (SQLiteFullException e) {
            CLog.logDebug(TAG, "saveOrUpdateCourse SQLiteFullException");
            e.printStackTrace();
            return false;
        } catch (SQLiteDiskIOException e) {
            CLog.logDebug(TAG, "saveOrUpdateCourse SQLiteDiskIOException");
            e.printStackTrace();
            return false;
        } catch (SQLiteException e) {
            CLog.logDebug(TAG, "saveOrUpdateCourse SQLiteException");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public long getCountCourse() {
        if (mDbUtils == null) {
            return 0;
        }
        long count = 0;
        try {
            count = mDbUtils.count(Selector.from(Course.class)
                    .where("user_id", "=", FZLoginManager.getInstance().getUser().uid));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return count;
    }

    @Override
    public List<Course> findAllCourseList(String user_id) {
        if (mDbUtils == null) {
            return null;
        }
        List<Course> courseList = null;
        if (user_id == null || user_id.isEmpty()) {
            return null;
        }

        try {
            courseList = mDbUtils.findAll(
                    Selector.from(Course.class).where("user_id", "=", user_id).orderBy("create_time", true));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return courseList;
    }

    @Override
    public List<Course> findAllCourseByCourseId(String userId, String courseId) {
        if (mDbUtils == null) {
            return null;
        }
        List<Course> courseList = null;
        if (userId == null || userId.isEmpty() || courseId == null || courseId.isEmpty()) {
            return courseList;
        }
        try {
            courseList = mDbUtils.findAll(Selector.from(Course.class).where("user_id", "=", userId)
                    .and(WhereBuilder.b("course_id", "=", courseId)));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return courseList;
    }

    @Override
    public boolean deleteCourseByCourseId(String userId, String courseId) {
        if (mDbUtils == null) {
            return false;
        }
        if (userId == null || userId.isEmpty()) {
            return false;
        }

        try {
            mDbUtils.delete(Course.class, WhereBuilder.b("user_id", "=", userId)
                    .and("course_id", "=", courseId));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public List<Course> findAllCourseListByPartName(String userID, String partName) {
        if (mDbUtils == null) {
            return null;
        }
        List<Course> courseList = null;
        if (userID == null || userID.isEmpty()) {
            return courseList;
        }
        try {
            courseList = mDbUtils.findAll(
                    Selector.from(Course.class).where("user_id", "=", userID).and("title", "like",
                            "%" + partName + "%").orderBy("create_time", true));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return courseList;
    }

    @Override
    public boolean saveOrUpdateCourseList(List<Course> courseList) {
        if (mDbUtils == null) {
            return false;
        }
        if (courseList == null || courseList.isEmpty()) {
            return false;
        }
        try {
            mDbUtils.saveOrUpdateAll(courseList);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void dropTableCourse() {
        if (mDbUtils == null) {
            return;
        }
        try {
            mDbUtils.dropTable(Course.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDbUtils(DbUtils mDbUtils) {
        this.mDbUtils = mDbUtils;
    }
}
