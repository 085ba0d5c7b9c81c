/*
 * Persists LightLessonDetailDb objects in the LightLessonDetail SQLite table through Room, and
 * reads one back by its uid, course id and lesson detail id. The constructor builds two statement
 * adapters that share the same sixteen-column binding order. The insert adapter writes a row or
 * replaces a conflicting one, and the update adapter rewrites every column of the row whose id
 * matches. insert and update each run their adapter inside their own transaction. findDetail binds
 * three query arguments, takes the first matching row and maps it to an entity with the private
 * cursor converter; all three methods do their database work synchronously on the calling thread.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLessonDetail;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LightLessonDetailDao_Impl implements LightLessonDetailDao {
    /**
     * Database that both adapters and the findDetail query run against; the transactions opened in
     * insert and update belong to it.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement, and its bind method defines which entity value lands
     * in which column.
     */
    private final EntityInsertionAdapter<LightLessonDetailDb> __insertionAdapterOfLightLessonDetailDb;

    /**
     * Holds the id-keyed UPDATE statement used by update.
     */
    private final EntityDeletionOrUpdateAdapter<LightLessonDetailDb> __updateAdapterOfLightLessonDetailDb;

    /**
     * Both adapters are created once here and reused by every insert or update call made on this
     * instance.
     */
    public LightLessonDetailDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLightLessonDetailDb = new EntityInsertionAdapter<LightLessonDetailDb>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never given an id
                // does not store a literal 0 key; a nonzero id is kept as is. For example, getId()
                // 0 is written as NULL, while 7 is written as 7. OR REPLACE deletes any existing
                // row that conflicts on a primary key or unique constraint before inserting.
                return "INSERT OR REPLACE INTO `LightLessonDetail` (`id`,`uid`,`course_id`,`lesson_detail_id`,`explain_position`,`explain_total`,`explain_score`,`is_explain_complete`,`exercise_position`,`exercise_total`,`exercise_score`,`is_exercise_complete`,`dub_score`,`video_position`,`complete_lesson_id`,`report_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LightLessonDetailDb value) {
                // Placeholder 1 is the id passed to nullif, and indices 2 to 16 follow the column
                // list in createQuery exactly, so adding a column means changing both in step.
                stmt.bindLong(1, value.getId());
                // A null string is bound with bindNull, so the column stores SQL NULL for it.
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
                if (value.getLessonDetailId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLessonDetailId());
                }
                stmt.bindLong(5, value.getExplainPosition());
                stmt.bindLong(6, value.getExplainTotal());
                stmt.bindLong(7, value.getExplainScore());
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0, which the nonzero
                // test in the cursor converter turns back into the same boolean.
                _tmp = value.isExplainComplete() ? 1 : 0;
                stmt.bindLong(8, (long) _tmp);
                stmt.bindLong(9, value.getExercisePosition());
                stmt.bindLong(10, value.getExerciseTotal());
                stmt.bindLong(11, value.getExerciseScore());
                final int _tmp_1;
                _tmp_1 = value.isExerciseComplete() ? 1 : 0;
                stmt.bindLong(12, (long) _tmp_1);
                stmt.bindLong(13, value.getDubScore());
                stmt.bindLong(14, value.getVideoPosition());
                if (value.getCompleteLessonId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCompleteLessonId());
                }
                if (value.getReportData() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getReportData());
                }
            }
        };
        this.__updateAdapterOfLightLessonDetailDb = new EntityDeletionOrUpdateAdapter<LightLessonDetailDb>(__db) {
            @Override
            public String createQuery() {
                // Sets all sixteen columns, including id to its own value, on the row whose id
                // equals the entity's id. If no row has that id, nothing changes. OR REPLACE
                // removes another row if the new values collide with one of its unique keys.
                return "UPDATE OR REPLACE `LightLessonDetail` SET `id` = ?,`uid` = ?,`course_id` = ?,`lesson_detail_id` = ?,`explain_position` = ?,`explain_total` = ?,`explain_score` = ?,`is_explain_complete` = ?,`exercise_position` = ?,`exercise_total` = ?,`exercise_score` = ?,`is_exercise_complete` = ?,`dub_score` = ?,`video_position` = ?,`complete_lesson_id` = ?,`report_data` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LightLessonDetailDb value) {
                // Indices 1 to 16 repeat the insert binding, except that id is bound as is rather
                // than through nullif.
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
                if (value.getLessonDetailId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLessonDetailId());
                }
                stmt.bindLong(5, value.getExplainPosition());
                stmt.bindLong(6, value.getExplainTotal());
                stmt.bindLong(7, value.getExplainScore());
                final int _tmp;
                _tmp = value.isExplainComplete() ? 1 : 0;
                stmt.bindLong(8, (long) _tmp);
                stmt.bindLong(9, value.getExercisePosition());
                stmt.bindLong(10, value.getExerciseTotal());
                stmt.bindLong(11, value.getExerciseScore());
                final int _tmp_1;
                _tmp_1 = value.isExerciseComplete() ? 1 : 0;
                stmt.bindLong(12, (long) _tmp_1);
                stmt.bindLong(13, value.getDubScore());
                stmt.bindLong(14, value.getVideoPosition());
                if (value.getCompleteLessonId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCompleteLessonId());
                }
                if (value.getReportData() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getReportData());
                }
                // Placeholder 17 feeds the WHERE clause. An entity still holding id 0, such as one
                // just passed to insert, matches no row, because insert does not write the stored
                // key back into the entity.
                stmt.bindLong(17, value.getId());
            }
        };
    }

    /**
     * Maps the cursor's current row to an entity by column name, so it works with any projection.
     * A column the cursor lacks, for which getColumnIndex returns -1, leaves the matching
     * constructor argument null or the field at its Java default. The caller must position the
     * cursor first; this method neither moves nor closes it.
     */
    private LightLessonDetailDb __entityCursorConverter_comFzModuleLightlessonDataSourceLocalDbLightLessonDetailLightLessonDetailDb(
            Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
        final int _cursorIndexOfCourseId = cursor.getColumnIndex("course_id");
        final int _cursorIndexOfLessonDetailId = cursor.getColumnIndex("lesson_detail_id");
        final int _cursorIndexOfExplainPosition = cursor.getColumnIndex("explain_position");
        final int _cursorIndexOfExplainTotal = cursor.getColumnIndex("explain_total");
        final int _cursorIndexOfExplainScore = cursor.getColumnIndex("explain_score");
        final int _cursorIndexOfIsExplainComplete = cursor.getColumnIndex("is_explain_complete");
        final int _cursorIndexOfExercisePosition = cursor.getColumnIndex("exercise_position");
        final int _cursorIndexOfExerciseTotal = cursor.getColumnIndex("exercise_total");
        final int _cursorIndexOfExerciseScore = cursor.getColumnIndex("exercise_score");
        final int _cursorIndexOfIsExerciseComplete = cursor.getColumnIndex("is_exercise_complete");
        final int _cursorIndexOfDubScore = cursor.getColumnIndex("dub_score");
        final int _cursorIndexOfVideoPosition = cursor.getColumnIndex("video_position");
        final int _cursorIndexOfCompleteLessonId = cursor.getColumnIndex("complete_lesson_id");
        final int _cursorIndexOfReportData = cursor.getColumnIndex("report_data");

        // The three identity strings are read before the object exists because the entity accepts
        // them only through its constructor and has no setters for them.
        final String _tmpUid;
        if (_cursorIndexOfUid == -1) {
            _tmpUid = null;
        } else {
            _tmpUid = cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpCourseId;
        if (_cursorIndexOfCourseId == -1) {
            _tmpCourseId = null;
        } else {
            _tmpCourseId = cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpLessonDetailId;
        if (_cursorIndexOfLessonDetailId == -1) {
            _tmpLessonDetailId = null;
        } else {
            _tmpLessonDetailId = cursor.getString(_cursorIndexOfLessonDetailId);
        }
        final LightLessonDetailDb _result = new LightLessonDetailDb(_tmpUid,_tmpCourseId,_tmpLessonDetailId);
        // Each remaining field is set through its setter, and only when its column is present in
        // the cursor.
        final int _tmpId;
        if (_cursorIndexOfId != -1) {
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
        }
        final int _tmpExplainPosition;
        if (_cursorIndexOfExplainPosition != -1) {
            _tmpExplainPosition = cursor.getInt(_cursorIndexOfExplainPosition);
            _result.setExplainPosition(_tmpExplainPosition);
        }
        final int _tmpExplainTotal;
        if (_cursorIndexOfExplainTotal != -1) {
            _tmpExplainTotal = cursor.getInt(_cursorIndexOfExplainTotal);
            _result.setExplainTotal(_tmpExplainTotal);
        }
        final int _tmpExplainScore;
        if (_cursorIndexOfExplainScore != -1) {
            _tmpExplainScore = cursor.getInt(_cursorIndexOfExplainScore);
            _result.setExplainScore(_tmpExplainScore);
        }
        final boolean _tmpIsExplainComplete;
        if (_cursorIndexOfIsExplainComplete != -1) {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsExplainComplete);
            // Any nonzero stored value reads as true: 1 or 2 gives true, and 0 gives false.
            _tmpIsExplainComplete = _tmp != 0;
            _result.setExplainComplete(_tmpIsExplainComplete);
        }
        final int _tmpExercisePosition;
        if (_cursorIndexOfExercisePosition != -1) {
            _tmpExercisePosition = cursor.getInt(_cursorIndexOfExercisePosition);
            _result.setExercisePosition(_tmpExercisePosition);
        }
        final int _tmpExerciseTotal;
        if (_cursorIndexOfExerciseTotal != -1) {
            _tmpExerciseTotal = cursor.getInt(_cursorIndexOfExerciseTotal);
            _result.setExerciseTotal(_tmpExerciseTotal);
        }
        final int _tmpExerciseScore;
        if (_cursorIndexOfExerciseScore != -1) {
            _tmpExerciseScore = cursor.getInt(_cursorIndexOfExerciseScore);
            _result.setExerciseScore(_tmpExerciseScore);
        }
        final boolean _tmpIsExerciseComplete;
        if (_cursorIndexOfIsExerciseComplete != -1) {
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsExerciseComplete);
            _tmpIsExerciseComplete = _tmp_1 != 0;
            _result.setExerciseComplete(_tmpIsExerciseComplete);
        }
        final int _tmpDubScore;
        if (_cursorIndexOfDubScore != -1) {
            _tmpDubScore = cursor.getInt(_cursorIndexOfDubScore);
            _result.setDubScore(_tmpDubScore);
        }
        final int _tmpVideoPosition;
        if (_cursorIndexOfVideoPosition != -1) {
            _tmpVideoPosition = cursor.getInt(_cursorIndexOfVideoPosition);
            _result.setVideoPosition(_tmpVideoPosition);
        }
        final String _tmpCompleteLessonId;
        if (_cursorIndexOfCompleteLessonId != -1) {
            _tmpCompleteLessonId = cursor.getString(_cursorIndexOfCompleteLessonId);
            _result.setCompleteLessonId(_tmpCompleteLessonId);
        }
        final String _tmpReportData;
        if (_cursorIndexOfReportData != -1) {
            _tmpReportData = cursor.getString(_cursorIndexOfReportData);
            _result.setReportData(_tmpReportData);
        }
        return _result;
    }

    /**
     * Writes one row inside its own transaction. If the adapter throws, setTransactionSuccessful
     * is skipped and endTransaction in the finally block rolls the write back.
     * assertNotSuspendingTransaction first checks that the call is not made inside a suspending
     * Room transaction.
     */
    @Override
    public void insert(LightLessonDetailDb detail) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLightLessonDetailDb.insert(detail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as insert. The row is located by the entity's id alone, so
     * uid, course id and lesson detail id are overwritten along with the progress values.
     */
    @Override
    public void update(LightLessonDetailDb detail) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLightLessonDetailDb.handle(detail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row whose three strings all match, or null when none does. A null argument
     * makes its = ? test unknown in SQL, so any null argument leads to a null result. With no
     * ORDER BY, SQLite decides which of several matching rows comes first.
     */
    @Override
    public LightLessonDetailDb findDetail(String uid, String courseId, String lessonDetailId) {
        // The placeholder order is uid, lesson_detail_id, course_id, which differs from the
        // parameter order. The indices below follow the SQL, so reordering the WHERE clause means
        // renumbering them.
        final String _sql = "select * from LightLessonDetail where uid = ? and lesson_detail_id = ? and course_id = ?";
        // acquire hands out a pooled query object with three argument slots, and it must be
        // returned with release, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (lessonDetailId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lessonDetailId);
        }
        _argIndex = 3;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final LightLessonDetailDb _result;
            // moveToFirst returns false on an empty result, and that is the path that returns
            // null.
            if (_cursor.moveToFirst()) {
                final LightLessonDetailDb _tmp;
                _tmp = __entityCursorConverter_comFzModuleLightlessonDataSourceLocalDbLightLessonDetailLightLessonDetailDb(_cursor);
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when mapping throws, so
            // neither is left open.
            _cursor.close();
            _statement.release();
        }
    }
}
