/*
 * Implements the unit-practice DAO over a Room database by binding UnitPracticeDb fields to
 * prepared SQL. The constructor builds one insertion adapter and one update adapter, both sharing
 * the database and binding the five columns in table order. insert and update wrap those adapters
 * in a transaction. queryUnitPractice binds the three key arguments, reads at most the first
 * matching row and maps it back into an entity. Every public method refuses to run on the main
 * thread.
 */
package com.fz.module.syncpractice.data.source.local.db.unitPracitce;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UnitPracticeDao_Impl implements UnitPracticeDao {
  /**
   * Database shared with both adapters. It supplies transactions, statement compilation and the
   * main-thread check.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitPracticeDb> __insertionAdapterOfUnitPracticeDb;

  private final EntityDeletionOrUpdateAdapter<UnitPracticeDb> __updateAdapterOfUnitPracticeDb;

  public UnitPracticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitPracticeDb = new EntityInsertionAdapter<UnitPracticeDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the value of an entity never read back, into NULL so
        // SQLite assigns a new key. A nonzero id combined with OR REPLACE overwrites the row that
        // has that id.
        return "INSERT OR REPLACE INTO `UnitPractice` (`id`,`uid`,`book_id`,`unit_id`,`last_lesson_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitPracticeDb value) {
        // Placeholders count from 1 in the column order of the SQL. Null strings go through
        // bindNull because the statement's bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitId());
        }
        if (value.getLastLessonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastLessonId());
        }
      }
    };
    this.__updateAdapterOfUnitPracticeDb = new EntityDeletionOrUpdateAdapter<UnitPracticeDb>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the entity's current id. An entity whose id is still 0 matches no
        // auto-assigned row, since AUTOINCREMENT keys start at 1. OR REPLACE resolves a constraint
        // clash by deleting the conflicting row.
        return "UPDATE OR REPLACE `UnitPractice` SET `id` = ?,`uid` = ?,`book_id` = ?,`unit_id` = ?,`last_lesson_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitPracticeDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitId());
        }
        if (value.getLastLessonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastLessonId());
        }
        // The sixth placeholder is the WHERE key. It reuses the id also written in the SET list,
        // so the row keeps its id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public UnitPracticeDb queryUnitPractice(String uid, String bookId, String unitId) {
    final String _sql = "select `UnitPractice`.`id` AS `id`, `UnitPractice`.`uid` AS `uid`, `UnitPractice`.`book_id` AS `book_id`, `UnitPractice`.`unit_id` AS `unit_id`, `UnitPractice`.`last_lesson_id` AS `last_lesson_id` from UnitPractice where uid = ? and book_id = ? and unit_id = ?";
    // Takes a pooled query with three argument slots. It must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL, uid = NULL is never true, so any null key finds no
    // row and the method returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 3;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    __db.assertNotMainThread();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name. A missing column throws instead of reading a
      // wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfLastLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_lesson_id");
      final UnitPracticeDb _result;
      // Only the first row is mapped. Further rows with the same uid, book and unit are ignored,
      // and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        final String _tmpUnitId;
        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        final String _tmpLastLessonId;
        _tmpLastLessonId = _cursor.getString(_cursorIndexOfLastLessonId);
        // The constructor has no id parameter, so id is set afterward. getInt narrows the INTEGER
        // key to int.
        _result = new UnitPracticeDb(_tmpUid,_tmpBookId,_tmpUnitId,_tmpLastLessonId);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(UnitPracticeDb unitPracticeDb) {
    __db.assertNotMainThread();
    // setTransactionSuccessful is reached only if handle returns normally. An exception therefore
    // makes endTransaction roll back.
    __db.beginTransaction();
    try {
      __updateAdapterOfUnitPracticeDb.handle(unitPracticeDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UnitPracticeDb unitPracticeDb) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Same pattern as update: one statement, committed only if insert does not throw.
      __insertionAdapterOfUnitPracticeDb.insert(unitPracticeDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
