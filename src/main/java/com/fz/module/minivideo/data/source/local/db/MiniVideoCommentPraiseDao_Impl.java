/*
 * Implements the comment praise DAO on a Room database. An insert goes through an insertion
 * adapter inside a transaction. A lookup binds the user id and comment id to a pooled query and
 * turns the first matching row into a record, or returns null when no row matches.
 */
package com.fz.module.minivideo.data.source.local.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class MiniVideoCommentPraiseDao_Impl implements MiniVideoCommentPraiseDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MiniVideoCommentPraiseDb> insertionAdapter;

  public MiniVideoCommentPraiseDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MiniVideoCommentPraiseDb>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns the next AUTOINCREMENT
        // value; a record made with the constructor has id 0. INSERT OR REPLACE overwrites an
        // existing row that has the same id.
        return "INSERT OR REPLACE INTO `CommentPraise` (`id`,`uid`,`comment_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniVideoCommentPraiseDb value) {
        // The id is always bound, even when it is 0, and the nullif above handles that case; a
        // null uid or comment id is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getCommentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommentId());
        }
      }
    };
    // The delete statement is created but not kept.
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from CommentPraise where uid = ? and comment_id = ?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public void insertPraise(MiniVideoCommentPraiseDb data) {
    // The insert runs in its own transaction, which commits only when insert returns without
    // throwing; endTransaction in the finally rolls back in every other case.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public MiniVideoCommentPraiseDb queryPraise(String uid, String commentId) {
    final String _sql = "select `CommentPraise`.`id` AS `id`, `CommentPraise`.`uid` AS `uid`, `CommentPraise`.`comment_id` AS `comment_id` from CommentPraise where uid = ? and comment_id = ?";
    // Takes a statement with two argument slots from Room's pool; the release in the finally block
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and "uid = NULL" is never true in SQL, so a null uid or comment
    // id always returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    database.assertNotSuspendingTransaction();
    MiniVideoCommentPraiseDb _result = null;
    // The query runs without copying the cursor and without a cancellation signal.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
      // Only the first matching row is read, so any further rows with the same uid and comment id
      // are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        _result = new MiniVideoCommentPraiseDb(_tmpUid,_tmpCommentId);
        // The id is set after construction because the constructor takes only the uid and the
        // comment id.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
