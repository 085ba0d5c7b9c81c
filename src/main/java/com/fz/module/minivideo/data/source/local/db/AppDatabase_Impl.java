/*
 * Implements the Room database for the single CommentPraise table. createOpenHelper builds a
 * SQLite helper whose delegate creates, drops, checks and opens the schema at version 1, and the
 * invalidation tracker watches that one table for changes. Any callbacks registered in mCallbacks
 * are passed the create, open and destructive-migration events. The DAO is built on first request
 * and then reused, and clearAllTables empties the table away from the main thread.
 */
package com.fz.module.minivideo.data.source.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Declared volatile so that the unlocked null check in getCommentPraiseDao sees a DAO that
   * another thread has fully built.
   */
  private volatile MiniVideoCommentPraiseDao _miniVideoCommentPraiseDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the vacuum below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CommentPraise`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies write-ahead log pages into the main file, and VACUUM then shrinks
      // that file. VACUUM cannot run inside a transaction, so it is skipped while an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The empty maps mean there are no FTS shadow tables and no views, so only CommentPraise is
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommentPraise");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version that is compared with the version stored in the database file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentPraise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `comment_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here is compared with the expected hashes each time the
        // database opens, which catches a schema that no longer matches the code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b99d6c666fd27ba3d7d400b0167169b0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CommentPraise`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is initialised, so later queries and the
        // tracker both use this connection.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected CommentPraise layout: id is a NOT NULL INTEGER at primary-key
        // position 1, uid and comment_id are nullable TEXT, and there are no foreign keys or
        // indices. Any difference from the table read from disk fails validation, and the message
        // shows both layouts.
        final HashMap<String, TableInfo.Column> _columnsCommentPraise = new HashMap<String, TableInfo.Column>(3);
        _columnsCommentPraise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCommentPraise.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsCommentPraise.put("comment_id", new TableInfo.Column("comment_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentPraise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentPraise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentPraise = new TableInfo("CommentPraise", _columnsCommentPraise, _foreignKeysCommentPraise, _indicesCommentPraise);
        final TableInfo _existingCommentPraise = TableInfo.read(_db, "CommentPraise");
        if (! _infoCommentPraise.equals(_existingCommentPraise)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentPraise(com.fz.module.minivideo.data.source.local.db.MiniVideoCommentPraiseDb).\n"
                  + " Expected:\n" + _infoCommentPraise + "\n"
                  + " Found:\n" + _existingCommentPraise);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b99d6c666fd27ba3d7d400b0167169b0", "6d347d0476da1c6730c0788ae6959722");
    // Registers the RoomOpenHelper as the SQLite callback so that create, upgrade and open events
    // reach the delegate above, using the file name from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public MiniVideoCommentPraiseDao getCommentPraiseDao() {
    // Double-checked locking: once the DAO exists the fast path needs no lock, and the second
    // check inside the lock stops two threads from each building a DAO.
    if (_miniVideoCommentPraiseDao != null) {
      return _miniVideoCommentPraiseDao;
    } else {
      synchronized(this) {
        if(_miniVideoCommentPraiseDao == null) {
          _miniVideoCommentPraiseDao = new MiniVideoCommentPraiseDao_Impl(this);
        }
        return _miniVideoCommentPraiseDao;
      }
    }
  }
}
