/*
 * Builds the concrete Room database for its single table, UnitPractice. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema at version 1. It
 * then passes that callback to the SQLite open-helper factory from the configuration. The
 * invalidation tracker watches the same table, and getUnitPracticeDao lazily creates one shared
 * DAO bound to this database. clearAllTables empties the table inside a transaction, then
 * checkpoints and vacuums the file.
 */
package com.fz.module.syncpractice.data.source.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDao;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked read in getUnitPracticeDao sees an instance
   * fully published by another thread.
   */
  private volatile UnitPracticeDao _unitPracticeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The two hash strings passed after the delegate let
    // RoomOpenHelper tell whether the identity stored in the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns and their nullability here must match onValidateSchema exactly, or opening
        // fails validation. id is the only NOT NULL column, and SQLite assigns it automatically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitPractice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `book_id` TEXT, `unit_id` TEXT, `last_lesson_id` TEXT)");
        // room_master_table keeps the identity hash that Room compares on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f92b3ee580b515e6a557755a03d8d8df')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UnitPractice`");
        // Callbacks registered on the database builder are told of a destructive migration after
        // the table is dropped. A null list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored before the invalidation tracker is initialized and callbacks
        // run, so both see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers left after a migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout, giving for each column its name, SQLite type, not-null flag and
        // primary-key position. The position is 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsUnitPractice = new HashMap<String, TableInfo.Column>(5);
        _columnsUnitPractice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitPractice.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitPractice.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitPractice.put("unit_id", new TableInfo.Column("unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitPractice.put("last_lesson_id", new TableInfo.Column("last_lesson_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitPractice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitPractice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitPractice = new TableInfo("UnitPractice", _columnsUnitPractice, _foreignKeysUnitPractice, _indicesUnitPractice);
        // Reads the live table description. Equality with the expected TableInfo compares columns,
        // foreign keys and indices.
        final TableInfo _existingUnitPractice = TableInfo.read(_db, "UnitPractice");
        if (! _infoUnitPractice.equals(_existingUnitPractice)) {
          // On a mismatch the result fails, and its message names the entity class and prints both
          // layouts.
          return new RoomOpenHelper.ValidationResult(false, "UnitPractice(com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDb).\n"
                  + " Expected:\n" + _infoUnitPractice + "\n"
                  + " Found:\n" + _existingUnitPractice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f92b3ee580b515e6a557755a03d8d8df", "05ef7bd701d78bd8a4f232d815a7ac40");
    // The database file name comes from the configuration. The factory supplied there decides the
    // concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only UnitPractice is tracked. There are no shadow tables or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UnitPractice");
  }

  @Override
  public UnitPracticeDao getUnitPracticeDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two racing threads from each building a DAO.
    if (_unitPracticeDao != null) {
      return _unitPracticeDao;
    } else {
      synchronized(this) {
        if(_unitPracticeDao == null) {
          _unitPracticeDao = new UnitPracticeDao_Impl(this);
        }
        return _unitPracticeDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a transaction so the table is emptied atomically.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UnitPractice`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction ends even if the delete throws. The
      // full WAL checkpoint that follows writes logged pages back to the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction still
      // holds this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
