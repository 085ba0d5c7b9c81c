/*
 * Implements AppDatabase for Room: it creates, validates and drops the single EvaluationQuestion
 * table, hands out one lazily built EvaluationQuestionDao_Impl, and clears the table on request.
 * createOpenHelper plugs a RoomOpenHelper delegate at schema version 1 into the configured SQLite
 * helper factory, and Room calls the delegate's hooks as the database file is created, opened or
 * migrated. The invalidation tracker watches EvaluationQuestion so observers learn of writes to
 * it.
 */
package com.fz.module.evaluation.data.source.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDao;
import com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile EvaluationQuestionDao _evaluationQuestionDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so both maps are empty and only the table name is
        // registered.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EvaluationQuestion");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns mirror EvaluationQuestionDb: id autoincrements, uid and question_id may
                // be NULL, and score and is_correct may not.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EvaluationQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `question_id` TEXT, `score` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares the hash recorded in room_master_table on later opens to detect a
                // schema that differs from this one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '051954c42c76eac9510a91e060c77a3c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration; callbacks are notified only after the table is
                // dropped.
                _db.execSQL("DROP TABLE IF EXISTS `EvaluationQuestion`");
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
                // The database is stored and the tracker initialised before user callbacks run, so
                // those callbacks can already work through this database.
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
                // This schema has no FTS tables, but any FTS sync triggers are removed after each
                // migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected column gives name, SQL type, NOT NULL flag and primary-key
                // position; id is the only key column, at position 1.
                final HashMap<String, TableInfo.Column> _columnsEvaluationQuestion = new HashMap<String, TableInfo.Column>(5);
                _columnsEvaluationQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEvaluationQuestion.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
                _columnsEvaluationQuestion.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, 1));
                _columnsEvaluationQuestion.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                _columnsEvaluationQuestion.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvaluationQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvaluationQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvaluationQuestion = new TableInfo("EvaluationQuestion", _columnsEvaluationQuestion, _foreignKeysEvaluationQuestion, _indicesEvaluationQuestion);
                final TableInfo _existingEvaluationQuestion = TableInfo.read(_db, "EvaluationQuestion");
                // A mismatch with the table actually on disk fails validation, and the message
                // prints both the expected and the found layout.
                if (! _infoEvaluationQuestion.equals(_existingEvaluationQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "EvaluationQuestion(com.fz.module.evaluation.data.source.local.db.evaluationQuestion.EvaluationQuestionDb).\n"
                            + " Expected:\n" + _infoEvaluationQuestion + "\n"
                            + " Found:\n" + _existingEvaluationQuestion);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "051954c42c76eac9510a91e060c77a3c", "071a2ea01e3e2de9147ae98f9be76ccb");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public EvaluationQuestionDao getEvaluationQuestionDao() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once set,
        // and the second null check under the lock keeps two threads from each building a DAO.
        if (_evaluationQuestionDao != null) {
            return _evaluationQuestionDao;
        } else {
            synchronized(this) {
                if(_evaluationQuestionDao == null) {
                    _evaluationQuestionDao = new EvaluationQuestionDao_Impl(this);
                }
                return _evaluationQuestionDao;
            }
        }
    }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because it deletes, checkpoints and vacuums synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EvaluationQuestion`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves the change into the main file and
      // VACUUM then shrinks it; SQLite rejects VACUUM inside a transaction, hence the
      // inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
