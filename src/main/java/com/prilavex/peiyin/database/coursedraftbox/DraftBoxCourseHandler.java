/*
 * Wraps an xUtils DbUtils to read, write and delete DraftBoxCourse rows, creating their table when
 * constructed. Every public method first checks the shared mDbUtils and returns a neutral value
 * (null, 0, false or nothing) when it is absent. Database failures are caught and printed rather
 * than thrown, so callers learn of errors only through those return values. setDbUtils can replace
 * the connection later, without creating the table on the new one.
 */
package com.prilavex.peiyin.database.coursedraftbox;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import com.prilavex.peiyin.view.CLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class DraftBoxCourseHandler implements IDraftBoxCourseHandler {
	private static final String TAG = "DraftBoxCourseHandler";
	private DbUtils mDbUtils;

	public DraftBoxCourseHandler(DbUtils dbutils) {
		this.mDbUtils = dbutils;
		// A failure to create the table is printed and swallowed, so the handler is still built
		// and later calls fall back to their neutral results.
		try {
			mDbUtils.createTableIfNotExist(DraftBoxCourse.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	public List<DraftBoxCourse> findAllDraftBoxCourseList() {
		if (mDbUtils == null) {
			return null;
		}
		// Stays null if the query throws, so callers get null both for a missing connection and
		// for a failed query.
		List<DraftBoxCourse> iterator = null;
		try {
			// The true flag asks for descending add_time, so the most recently added drafts come
			// first.
			iterator = mDbUtils.findAll(Selector.from(DraftBoxCourse.class)
					.orderBy("add_time", true));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return iterator;
	}

	@Override
	public long getCountDraftBoxCourse() {
		if (mDbUtils == null) {
			return 0;
		}
		// A failed count also yields 0, which cannot be told apart from an empty table.
		long count = 0;
		try {
			count = mDbUtils.count(Selector.from(DraftBoxCourse.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public DraftBoxCourse findDraftBoxCourseByCourseId(String courseId) {
		if (mDbUtils == null) {
			return null;
		}

		DraftBoxCourse course = null;
		// A null or empty id returns null without querying.
		if (courseId == null || courseId.isEmpty()) {
			return null;
		}
		try {
			course = mDbUtils
					.findById(DraftBoxCourse.class, courseId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return course;
	}

	@Override
	public boolean saveOrUpdateDraftBoxCourseList(List<DraftBoxCourse> courses) {
		if (mDbUtils == null) {
			return false;
		}
		// An empty list returns false even though nothing failed.
		if (courses == null || courses.isEmpty()) {
			return false;
		}
		try {
			mDbUtils.saveOrUpdateAll(courses);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean saveOrUpdateDraftBoxCourse(DraftBoxCourse course) {
		if (mDbUtils == null) {
			return false;
		}
		if (course == null) {
			return false;
		}
		// SQLiteFullException and SQLiteDiskIOException extend SQLiteException, so they must be
		// caught before it, or the compiler rejects the later catch as unreachable; every failure
		// path returns false.
		try {
			mDbUtils.saveOrUpdate(course);
			CLog.logInfo(TAG, "saveOrUpdateCourse success");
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
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean deleteDraftBoxCourseByCourseId(String id) {
		if (mDbUtils == null) {
			return false;
		}
		try {
			// Returns true whenever the delete does not throw, including when no row has this id.
			mDbUtils.delete(
					DraftBoxCourse.class,
					WhereBuilder.b("id", "=", id));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean deleteDraftBoxCourseList(List<DraftBoxCourse> courses) {
		if (mDbUtils == null) {
			return false;
		}
		try {
			mDbUtils.deleteAll(courses);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void dropTableDraftBoxCourse() {
		if (mDbUtils == null) {
			return;
		}
		try {
			// Nothing in this class recreates the table afterwards except a new handler's
			// constructor.
			mDbUtils.dropTable(DraftBoxCourse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void setDbUtils(DbUtils dbUtils) {
		this.mDbUtils = dbUtils;
	}

}
