/*
 * Implements EvaluationQuestionDao with explicitly bound SQLite statements against the
 * EvaluationQuestion table. The constructor prepares an insertion adapter and a reusable delete
 * statement once. queryQuestion builds a pooled query on each call, insertQuestion runs the
 * adapter inside a transaction, and deleteByUid borrows the shared statement, binds the uid and
 * runs it in a transaction. Each of the three methods first asserts that it is not inside a
 * suspending transaction.
 */
package com.fz.module.evaluation.data.source.local.db.evaluationQuestion;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EvaluationQuestionDao_Impl implements EvaluationQuestionDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EvaluationQuestionDb> __insertionAdapterOfEvaluationQuestionDb;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    public EvaluationQuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEvaluationQuestionDb = new EntityInsertionAdapter<EvaluationQuestionDb>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns a fresh autoincrement id;
                // for example, a new EvaluationQuestionDb has id 0 and gets the next id, while one
                // with id 5 replaces row 5 under OR REPLACE.
                return "INSERT OR REPLACE INTO `EvaluationQuestion` (`id`,`uid`,`question_id`,`score`,`is_correct`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EvaluationQuestionDb value) {
                // Parameter positions follow the column list in createQuery: 1 id, 2 uid, 3
                // question_id, 4 score, 5 is_correct; null strings bind as SQL NULL.
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getQuestionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuestionId());
                }
                stmt.bindLong(4, value.getScore());
                stmt.bindLong(5, value.getIsCorrect());
            }
        };
        new EntityDeletionOrUpdateAdapter<EvaluationQuestionDb>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `EvaluationQuestion` SET `id` = ?,`uid` = ?,`question_id` = ?,`score` = ?,`is_correct` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EvaluationQuestionDb value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getQuestionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuestionId());
                }
                stmt.bindLong(4, value.getScore());
                stmt.bindLong(5, value.getIsCorrect());
                stmt.bindLong(6, value.getId());
            }
        };
        // A single compiled statement is shared, and acquire and release around each use let later
        // calls reuse it.
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from EvaluationQuestion where uid = ?";
                return _query;
            }
        };
    }

    @Override
    public EvaluationQuestionDb queryQuestion(String uid, String questionId) {
        final String _sql = "select `EvaluationQuestion`.`id` AS `id`, `EvaluationQuestion`.`uid` AS `uid`, `EvaluationQuestion`.`question_id` AS `question_id`, `EvaluationQuestion`.`score` AS `score`, `EvaluationQuestion`.`is_correct` AS `is_correct` from EvaluationQuestion where uid = ? and question_id = ?";
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null uid or questionId binds NULL, and because "= NULL" is never true in SQL, such a
        // lookup matches no row and returns null.
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (questionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, questionId);
        }
        this.__db.assertNotSuspendingTransaction();
        EvaluationQuestionDb _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            // Only the first matching row is read; if several rows share uid and question_id,
            // SQLite's row order decides which is returned, and with no match the result stays
            // null.
            if (_cursor.moveToFirst()) {
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpQuestionId;
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                final int _tmpScore;
                _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                final int _tmpIsCorrect;
                _tmpIsCorrect = _cursor.getInt(_cursorIndexOfIsCorrect);
                _result = new EvaluationQuestionDb(_tmpUid,_tmpQuestionId,_tmpScore,_tmpIsCorrect);
                // The constructor takes no id, so the row id is set afterwards and read as an int.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            }
        } finally {
            _cursor.close();
            // The cursor is closed and the pooled query released in finally, even if reading a
            // column throws.
            _statement.release();
        }
        return _result;
    }

    @Override
    public void insertQuestion(EvaluationQuestionDb questionDb) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The insert sits inside try/finally, so endTransaction runs whether or not insert throws. setTransactionSuccessful runs
            // only after a successful insert.
            __insertionAdapterOfEvaluationQuestionDb.insert(questionDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByUid(String uid) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        int _argIndex = 1;
        // As in queryQuestion, binding NULL means a null uid matches and deletes no rows.
        if (uid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uid);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // release(_stmt) runs in finally, after every attempt, successful or not.
            this.__db.endTransaction();
            __preparedStmtOfDeleteByUid.release(_stmt);
        }
    }
}
