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

/**
 * Each statement binds parameters from index 1 in the column order of its SQL.
 */
public final class EvaluationQuestionDao_Impl implements EvaluationQuestionDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EvaluationQuestionDb> __insertionAdapterOfEvaluationQuestionDb;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    public EvaluationQuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEvaluationQuestionDb = new EntityInsertionAdapter<EvaluationQuestionDb>(__db) {
            @Override
            public String d() {
                // nullif(?, 0) turns id 0 into NULL so SQLite assigns a fresh id. A new
                // EvaluationQuestionDb with id 0 becomes a new row, while one with id 5 replaces
                // row 5. No unique index covers uid and question_id, so saving the same question
                // twice with id 0 leaves two rows.
                return "INSERT OR REPLACE INTO `EvaluationQuestion` (`id`,`uid`,`question_id`,`score`,`is_correct`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, EvaluationQuestionDb value) {
                stmt.D(1, value.getId());
                // Null strings take a separate branch from non-null ones. uid and question_id are
                // the only nullable columns.
                if (value.getUid() == null) {
                    stmt.I(2);
                } else {
                    stmt.z(2, value.getUid());
                }
                if (value.getQuestionId() == null) {
                    stmt.I(3);
                } else {
                    stmt.z(3, value.getQuestionId());
                }
                stmt.D(4, value.getScore());
                stmt.D(5, value.getIsCorrect());
            }
        };
        new EntityDeletionOrUpdateAdapter<EvaluationQuestionDb>(__db) {
            @Override
            public String d() {
                return "UPDATE OR REPLACE `EvaluationQuestion` SET `id` = ?,`uid` = ?,`question_id` = ?,`score` = ?,`is_correct` = ? WHERE `id` = ?";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, EvaluationQuestionDb value) {
                stmt.D(1, value.getId());
                if (value.getUid() == null) {
                    stmt.I(2);
                } else {
                    stmt.z(2, value.getUid());
                }
                if (value.getQuestionId() == null) {
                    stmt.I(3);
                } else {
                    stmt.z(3, value.getQuestionId());
                }
                stmt.D(4, value.getScore());
                stmt.D(5, value.getIsCorrect());
                // id is bound twice: once as the new value in SET and once in the WHERE clause.
                stmt.D(6, value.getId());
            }
        };
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String d() {
                // Removes every row of the uid. A null uid compares as NULL in SQL and matches no
                // row.
                final String _query = "delete from EvaluationQuestion where uid = ?";
                return _query;
            }
        };
    }

    @Override
    public EvaluationQuestionDb queryQuestion(String uid, String questionId) {
        final String _sql = "select `EvaluationQuestion`.`id` AS `id`, `EvaluationQuestion`.`uid` AS `uid`, `EvaluationQuestion`.`question_id` AS `question_id`, `EvaluationQuestion`.`score` AS `score`, `EvaluationQuestion`.`is_correct` AS `is_correct` from EvaluationQuestion where uid = ? and question_id = ?";
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, _argCount);
        int _argIndex = 1;
        // A null uid or questionId never matches "= ?", so the query then returns null.
        if (uid == null) {
            _statement.I(_argIndex);
        } else {
            _statement.z(_argIndex, uid);
        }
        _argIndex = 2;
        if (questionId == null) {
            _statement.I(_argIndex);
        } else {
            _statement.z(_argIndex, questionId);
        }
        this.__db.b();
        EvaluationQuestionDb _result = null;
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.b(_cursor, "uid");
            final int _cursorIndexOfQuestionId = CursorUtil.b(_cursor, "question_id");
            final int _cursorIndexOfScore = CursorUtil.b(_cursor, "score");
            final int _cursorIndexOfIsCorrect = CursorUtil.b(_cursor, "is_correct");
            // Only the first matching row is read, and null is returned when none matches. With
            // duplicate uid and questionId rows, which one comes first is not fixed without ORDER
            // BY.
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
                // The constructor takes no id, so it is set afterwards from the cursor.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void insertQuestion(EvaluationQuestionDb questionDb) {
        this.__db.b();
        this.__db.c();
        try {
            // The insert sits inside try/finally, so g() runs whether or not h() throws. r() runs
            // only after a successful insert.
            __insertionAdapterOfEvaluationQuestionDb.h(questionDb);
            this.__db.r();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public void deleteByUid(String uid) {
        this.__db.b();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.a();
        int _argIndex = 1;
        if (uid == null) {
            _stmt.I(_argIndex);
        } else {
            _stmt.z(_argIndex, uid);
        }
        this.__db.c();
        try {
            _stmt.o();
            this.__db.r();
        } finally {
            // f(_stmt) runs in finally, after every attempt, successful or not.
            this.__db.g();
            __preparedStmtOfDeleteByUid.f(_stmt);
        }
    }
}
