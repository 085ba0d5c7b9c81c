/*
 * Stores LightLessonExerciseDb objects in the LightLessonExercise table and reads them back. The
 * constructor builds two statement adapters that share one twelve-column binding order. The insert
 * adapter adds a row or replaces a conflicting one, and the update adapter rewrites the row
 * matched by id. insert and update each wrap their adapter in a transaction. findExercise matches
 * five strings and returns one entity or null, while findExercises matches four and collects every
 * matching row; both map rows through the same private cursor converter and release their cursor
 * and pooled statement in finally.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLessonExercise;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LightLessonExerciseDao_Impl implements LightLessonExerciseDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LightLessonExerciseDb> __insertionAdapterOfLightLessonExerciseDb;

    private final EntityDeletionOrUpdateAdapter<LightLessonExerciseDb> __updateAdapterOfLightLessonExerciseDb;

    public LightLessonExerciseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert and update statements are built once and reused for every call on this
        // instance.
        this.__insertionAdapterOfLightLessonExerciseDb = new EntityInsertionAdapter<LightLessonExerciseDb>(__db) {
            @Override
            public String createQuery() {
                // An id of 0, as on a freshly constructed entity, is written as NULL through
                // nullif, and any other id is kept. OR REPLACE deletes an existing row that
                // conflicts on a key before inserting.
                return "INSERT OR REPLACE INTO `LightLessonExercise` (`id`,`uid`,`course_id`,`lesson_detail_id`,`lesson_id`,`exercise_id`,`grasp_type`,`exercise_type`,`score`,`record_len`,`candy_num`,`speaking_outputs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LightLessonExerciseDb value) {
                // Placeholders 2 to 6 are the five identity strings, with null bound as SQL NULL,
                // and 7 to 12 are the ints in the same order as the column list.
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
                if (value.getLessonId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLessonId());
                }
                if (value.getExerciseId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExerciseId());
                }
                stmt.bindLong(7, value.getGraspType());
                stmt.bindLong(8, value.getExerciseType());
                stmt.bindLong(9, value.getScore());
                stmt.bindLong(10, value.getRecordLen());
                stmt.bindLong(11, value.getCandyNum());
                stmt.bindLong(12, value.getSpeakingOutputs());
            }
        };
        this.__updateAdapterOfLightLessonExerciseDb = new EntityDeletionOrUpdateAdapter<LightLessonExerciseDb>(__db) {
            @Override
            public String createQuery() {
                // Every column is set from the entity, and placeholder 13 selects the row by id.
                // An entity whose id is still 0 updates nothing, since insert does not write the
                // stored key back into it.
                return "UPDATE OR REPLACE `LightLessonExercise` SET `id` = ?,`uid` = ?,`course_id` = ?,`lesson_detail_id` = ?,`lesson_id` = ?,`exercise_id` = ?,`grasp_type` = ?,`exercise_type` = ?,`score` = ?,`record_len` = ?,`candy_num` = ?,`speaking_outputs` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LightLessonExerciseDb value) {
                // Unlike the insert binding, id is bound without nullif, so this rewrites id to
                // the same value.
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
                if (value.getLessonId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLessonId());
                }
                if (value.getExerciseId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExerciseId());
                }
                stmt.bindLong(7, value.getGraspType());
                stmt.bindLong(8, value.getExerciseType());
                stmt.bindLong(9, value.getScore());
                stmt.bindLong(10, value.getRecordLen());
                stmt.bindLong(11, value.getCandyNum());
                stmt.bindLong(12, value.getSpeakingOutputs());
                stmt.bindLong(13, value.getId());
            }
        };
    }

    /**
     * Builds an entity from the cursor's current row by column name, and a missing column (index
     * -1) leaves its constructor argument null or its field at 0. The converter uses the
     * five-string constructor, so recordLen is restored through its setter like the other ints.
     * The caller positions the cursor, and the converter neither moves nor closes it.
     */
    private LightLessonExerciseDb __entityCursorConverter_comFzModuleLightlessonDataSourceLocalDbLightLessonExerciseLightLessonExerciseDb(
            Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
        final int _cursorIndexOfCourseId = cursor.getColumnIndex("course_id");
        final int _cursorIndexOfLessonDetailId = cursor.getColumnIndex("lesson_detail_id");
        final int _cursorIndexOfLessonId = cursor.getColumnIndex("lesson_id");
        final int _cursorIndexOfExerciseId = cursor.getColumnIndex("exercise_id");
        final int _cursorIndexOfGraspType = cursor.getColumnIndex("grasp_type");
        final int _cursorIndexOfExerciseType = cursor.getColumnIndex("exercise_type");
        final int _cursorIndexOfScore = cursor.getColumnIndex("score");
        final int _cursorIndexOfRecordLen = cursor.getColumnIndex("record_len");
        final int _cursorIndexOfCandyNum = cursor.getColumnIndex("candy_num");
        final int _cursorIndexOfSpeakingOutputs = cursor.getColumnIndex("speaking_outputs");

        // The identity strings are gathered before construction because the entity has no setters
        // for them.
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
        final String _tmpLessonId;
        if (_cursorIndexOfLessonId == -1) {
            _tmpLessonId = null;
        } else {
            _tmpLessonId = cursor.getString(_cursorIndexOfLessonId);
        }
        final String _tmpExerciseId;
        if (_cursorIndexOfExerciseId == -1) {
            _tmpExerciseId = null;
        } else {
            _tmpExerciseId = cursor.getString(_cursorIndexOfExerciseId);
        }
        final LightLessonExerciseDb _result = new LightLessonExerciseDb(_tmpUid,_tmpCourseId,_tmpLessonDetailId,_tmpLessonId,_tmpExerciseId);
        final int _tmpId;
        if (_cursorIndexOfId != -1) {
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
        }
        final int _tmpGraspType;
        if (_cursorIndexOfGraspType != -1) {
            _tmpGraspType = cursor.getInt(_cursorIndexOfGraspType);
            _result.setGraspType(_tmpGraspType);
        }
        final int _tmpExerciseType;
        if (_cursorIndexOfExerciseType != -1) {
            _tmpExerciseType = cursor.getInt(_cursorIndexOfExerciseType);
            _result.setExerciseType(_tmpExerciseType);
        }
        final int _tmpScore;
        if (_cursorIndexOfScore != -1) {
            _tmpScore = cursor.getInt(_cursorIndexOfScore);
            _result.setScore(_tmpScore);
        }
        final int _tmpRecordLen;
        if (_cursorIndexOfRecordLen != -1) {
            _tmpRecordLen = cursor.getInt(_cursorIndexOfRecordLen);
            _result.setRecordLen(_tmpRecordLen);
        }
        final int _tmpCandyNum;
        if (_cursorIndexOfCandyNum != -1) {
            _tmpCandyNum = cursor.getInt(_cursorIndexOfCandyNum);
            _result.setCandyNum(_tmpCandyNum);
        }
        final int _tmpSpeakingOutputs;
        if (_cursorIndexOfSpeakingOutputs != -1) {
            _tmpSpeakingOutputs = cursor.getInt(_cursorIndexOfSpeakingOutputs);
            _result.setSpeakingOutputs(_tmpSpeakingOutputs);
        }
        return _result;
    }

    /**
     * Runs the id-keyed update in its own transaction. If binding or executing throws,
     * endTransaction rolls back because setTransactionSuccessful was never reached.
     */
    @Override
    public void update(LightLessonExerciseDb exercise) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLightLessonExerciseDb.handle(exercise);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row whose five strings all match, or null if none does. A null argument
     * compares as unknown in SQL and so matches nothing.
     */
    @Override
    public LightLessonExerciseDb findExercise(String uid, String courseId, String lessonDetailId,
                                              String lessonId, String exerciseId) {
        // The SQL order is uid, lesson_detail_id, lesson_id, exercise_id, course_id, not the
        // parameter order. Each index below follows the SQL; for example, courseId goes to
        // placeholder 5.
        final String _sql = "select * from LightLessonExercise where uid = ? and lesson_detail_id = ? and lesson_id = ? and exercise_id = ? and course_id = ?";
        // Pooled query object with five argument slots, released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
        if (lessonId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lessonId);
        }
        _argIndex = 4;
        if (exerciseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exerciseId);
        }
        _argIndex = 5;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final LightLessonExerciseDb _result;
            // Only the first row is mapped, and with no ORDER BY, SQLite decides which of several
            // matches comes first.
            if (_cursor.moveToFirst()) {
                final LightLessonExerciseDb _tmp;
                _tmp = __entityCursorConverter_comFzModuleLightlessonDataSourceLocalDbLightLessonExerciseLightLessonExerciseDb(_cursor);
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row matching all four strings in a new list, which is empty rather than null
     * when nothing matches; a null argument likewise gives an empty list.
     */
    @Override
    public List<LightLessonExerciseDb> findExercises(String uid, String courseId,
                                                     String lessonDetailId, String lessonId) {
        // Here the placeholder order matches the parameter order: uid, course_id,
        // lesson_detail_id, lesson_id.
        final String _sql = "select * from LightLessonExercise where uid = ? and course_id = ? and lesson_detail_id = ? and lesson_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        _argIndex = 3;
        if (lessonDetailId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lessonDetailId);
        }
        _argIndex = 4;
        if (lessonId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lessonId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is sized to the row count up front; for example, three matching rows give a
            // capacity of 3.
            final List<LightLessonExerciseDb> _result = new ArrayList<LightLessonExerciseDb>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits row one first and
            // returns false after the last row.
            while(_cursor.moveToNext()) {
                final LightLessonExerciseDb _item;
                _item = __entityCursorConverter_comFzModuleLightlessonDataSourceLocalDbLightLessonExerciseLightLessonExerciseDb(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces one row inside a transaction, and the id the database assigns is not
     * copied back into exercise.
     */
    @Override
    public void insert(LightLessonExerciseDb exercise) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLightLessonExerciseDb.insert(exercise);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
