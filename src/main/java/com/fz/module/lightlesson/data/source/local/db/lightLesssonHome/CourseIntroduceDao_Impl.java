/*
 * Room data access for the CourseIntroduce table, mapping each CourseIntroduceDb to one row. The
 * constructor builds two statement adapters bound to the database. Insert and update each run
 * their adapter inside a transaction. The lookup binds uid and course id, reads the first matching
 * row through the cursor converter, and closes the cursor and releases the pooled query in every
 * case.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLesssonHome;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CourseIntroduceDao_Impl implements CourseIntroduceDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CourseIntroduceDb> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CourseIntroduceDb> updateAdapter;

  public CourseIntroduceDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means that if the new row clashes with an existing one on a unique key,
    // the old row is removed and this one is written in its place. nullif turns an id of 0 into
    // NULL, so an entity that has never been saved is written without an explicit id.
    this.insertionAdapter = new EntityInsertionAdapter<CourseIntroduceDb>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CourseIntroduce` (`id`,`uid`,`course_id`,`is_video_complete`,`is_add_teacher_complete`,`is_explain_complete`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseIntroduceDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseId());
        }
        // Booleans are stored as 1 or 0, and the cursor converter reads any non-zero value back as
        // true.
        final int _tmp;
        _tmp = value.getIsVideoComplete() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsAddTeacherComplete() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsExplainComplete() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    // The id is bound twice: as the new value at position 1 and in the WHERE clause at position 7.
    // The row is therefore matched and rewritten under the same id, and rows with no matching id
    // are not touched.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CourseIntroduceDb>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CourseIntroduce` SET `id` = ?,`uid` = ?,`course_id` = ?,`is_video_complete` = ?,`is_add_teacher_complete` = ?,`is_explain_complete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseIntroduceDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseId());
        }
        final int _tmp;
        _tmp = value.getIsVideoComplete() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsAddTeacherComplete() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsExplainComplete() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getId());
      }
    };
  }

  private CourseIntroduceDb __entityCursorConverter_comFzModuleLightlessonDataSourceLocalDbLightLesssonHomeCourseIntroduceDb(
      Cursor cursor) {
    // getColumnIndex returns -1 when a column is absent from the result. In that case uid and
    // course id become null, and the other fields keep their defaults of 0 and false.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfCourseId = cursor.getColumnIndex("course_id");
    final int _cursorIndexOfIsIsVideoComplete = cursor.getColumnIndex("is_video_complete");
    final int _cursorIndexOfIsAddTeacherComplete = cursor.getColumnIndex("is_add_teacher_complete");
    final int _cursorIndexOfIsExplainComplete = cursor.getColumnIndex("is_explain_complete");
    final com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDb _entity;
    final String _tmpUid;
    if (_cursorIndexOfUid == -1) {
      _tmpUid = null;
    } else {
      _tmpUid = cursor.getString(_cursorIndexOfUid);
    }
    final String _tmpCourse_id;
    if (_cursorIndexOfCourseId == -1) {
      _tmpCourse_id = null;
    } else {
      _tmpCourse_id = cursor.getString(_cursorIndexOfCourseId);
    }
    // Only uid and course id go through the constructor; the id and the three flags are applied
    // afterwards by setters.
    _entity = new CourseIntroduceDb(_tmpUid,_tmpCourse_id);
    final int _tmpId;
    if(_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final boolean _tmpIsVideoComplete;
    if (_cursorIndexOfIsIsVideoComplete != -1) {
      _tmpIsVideoComplete = cursor.getInt(_cursorIndexOfIsIsVideoComplete) != 0;
      _entity.setIsVideoComplete(_tmpIsVideoComplete);
    }
    final boolean _tmpIsAddTeacherComplete;
    if (_cursorIndexOfIsAddTeacherComplete != -1) {
      _tmpIsAddTeacherComplete = cursor.getInt(_cursorIndexOfIsAddTeacherComplete) != 0;
      _entity.setIsAddTeacherComplete(_tmpIsAddTeacherComplete);
    }
    final boolean _tmpIsExplainComplete;
    if (_cursorIndexOfIsExplainComplete != -1) {
      _tmpIsExplainComplete = cursor.getInt(_cursorIndexOfIsExplainComplete) != 0;
      _entity.setIsExplainComplete(_tmpIsExplainComplete);
    }
    return _entity;
  }

  @Override
  public CourseIntroduceDb findByUidAndCourseId(final String uid, final String course_id) {
    final String _sql = "select * from CourseIntroduce where uid = ? and course_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and a comparison such as uid = NULL is never true, so
    // passing null for either key finds no row.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (course_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, course_id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final CourseIntroduceDb _result;
      // Only the first row is used if several match; if none match, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comFzModuleLightlessonDataSourceLocalDbLightLesssonHomeCourseIntroduceDb(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even if conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(CourseIntroduceDb introduceDb) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(introduceDb);
      // Marking success before endTransaction commits the write. If the adapter throws, this line
      // is skipped and endTransaction rolls the transaction back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(CourseIntroduceDb introduceDb) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle counts the changed rows, but the count is dropped, so callers cannot tell whether
      // any row matched the id.
      updateAdapter.handle(introduceDb);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
