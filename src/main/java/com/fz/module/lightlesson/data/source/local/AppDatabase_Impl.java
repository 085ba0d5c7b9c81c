/*
 * Implements AppDatabase on Room by building the SQLite open helper that creates, validates and
 * drops the three lesson tables, and by handing out one lazily built DAO of each kind. When the
 * database opens, RoomOpenHelper checks the identity hash stored in room_master_table, and the
 * delegate's onValidateSchema compares each live table with the expected columns. After that,
 * onOpen sets mDatabase and starts the invalidation tracker before any registered callback runs.
 * Each DAO is built with this instance as its argument, and the tracker watches the same three
 * table names that createAllTables creates.
 */
package com.fz.module.lightlesson.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDao;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDao_Impl;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDao;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDao_Impl;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDao;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unlocked read in its getter sees a fully built instance; it
   * stays null until the first getter call and is never reassigned after that.
   */
  private volatile LightLessonExerciseDao _lightLessonExerciseDao;

  /**
   * Built lazily by getLightLessonDetailDao under the same lock as the other two.
   */
  private volatile LightLessonDetailDao _lightLessonDetailDao;

  /**
   * Built lazily by getCourseIntroduceDao; null until first requested.
   */
  private volatile CourseIntroduceDao _courseIntroduceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 4 is the schema version; the first hash string after the delegate is the
    // identity hash, which must equal the value createAllTables writes into room_master_table, and
    // the second is a legacy hash that RoomOpenHelper also accepts when it compares the stored
    // hash on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Types and nullability here must match the TableInfo entries in onValidateSchema: id is
        // the autoincrement key, TEXT columns may be null, and every other INTEGER column is NOT
        // NULL; IF NOT EXISTS leaves an existing table and its rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LightLessonExercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `course_id` TEXT, `lesson_detail_id` TEXT, `lesson_id` TEXT, `exercise_id` TEXT, `grasp_type` INTEGER NOT NULL, `exercise_type` INTEGER NOT NULL, `score` INTEGER NOT NULL, `record_len` INTEGER NOT NULL, `candy_num` INTEGER NOT NULL, `speaking_outputs` INTEGER NOT NULL)");
        // Sixteen columns: five are nullable TEXT (the three id strings, complete_lesson_id and
        // report_data), and the rest are non-null integers for positions, totals, scores and
        // completion flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LightLessonDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `course_id` TEXT, `lesson_detail_id` TEXT, `explain_position` INTEGER NOT NULL, `explain_total` INTEGER NOT NULL, `explain_score` INTEGER NOT NULL, `is_explain_complete` INTEGER NOT NULL, `exercise_position` INTEGER NOT NULL, `exercise_total` INTEGER NOT NULL, `exercise_score` INTEGER NOT NULL, `is_exercise_complete` INTEGER NOT NULL, `dub_score` INTEGER NOT NULL, `video_position` INTEGER NOT NULL, `complete_lesson_id` TEXT, `report_data` TEXT)");
        // The three completion flags are stored as INTEGER NOT NULL, so each row always holds a
        // value for every flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseIntroduce` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `course_id` TEXT, `is_video_complete` INTEGER NOT NULL, `is_add_teacher_complete` INTEGER NOT NULL, `is_explain_complete` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so running creation again
        // overwrites the stored hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'faa0d9888ee44818d5619c135f9d572d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped; room_master_table stays and its single row is
        // overwritten by the INSERT OR REPLACE in createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `LightLessonExercise`");
        db.execSQL("DROP TABLE IF EXISTS `LightLessonDetail`");
        db.execSQL("DROP TABLE IF EXISTS `CourseIntroduce`");
        // mCallbacks is null when no callbacks were registered, so each notify loop checks it
        // first; the loop reads the list size only once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialized before the callbacks run, so a
        // callback that queries or observes tables finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No work is needed after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations change the tables; onPostMigrate adds
        // nothing back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table check builds the expected TableInfo from column specs (name, type, not-null
        // flag, primary-key position, default value, origin), reads the live table with
        // TableInfo.read and compares the two with equals; the capacity 12 equals this table's
        // column count.
        final HashMap<String, TableInfo.Column> _columnsLightLessonExercise = new HashMap<String, TableInfo.Column>(12);
        // Primary-key position 1 marks id as the only key column; 0 on every other column means it
        // is not part of the key.
        _columnsLightLessonExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("course_id", new TableInfo.Column("course_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("lesson_detail_id", new TableInfo.Column("lesson_detail_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("lesson_id", new TableInfo.Column("lesson_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("exercise_id", new TableInfo.Column("exercise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here every column is INTEGER with notNull true, which matches the NOT NULL clauses
        // in createAllTables.
        _columnsLightLessonExercise.put("grasp_type", new TableInfo.Column("grasp_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("exercise_type", new TableInfo.Column("exercise_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("record_len", new TableInfo.Column("record_len", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("candy_num", new TableInfo.Column("candy_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonExercise.put("speaking_outputs", new TableInfo.Column("speaking_outputs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLightLessonExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLightLessonExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLightLessonExercise = new TableInfo("LightLessonExercise", _columnsLightLessonExercise, _foreignKeysLightLessonExercise, _indicesLightLessonExercise);
        final TableInfo _existingLightLessonExercise = TableInfo.read(db, "LightLessonExercise");
        // Validation stops at the first mismatched table and returns false with an Expected/Found
        // dump; RoomOpenHelper then fails the open with that message, and the tables after it are
        // not checked.
        if (!_infoLightLessonExercise.equals(_existingLightLessonExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "LightLessonExercise(com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDb).\n"
                  + " Expected:\n" + _infoLightLessonExercise + "\n"
                  + " Found:\n" + _existingLightLessonExercise);
        }
        // Capacity 16 matches the sixteen columns of LightLessonDetail listed in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLightLessonDetail = new HashMap<String, TableInfo.Column>(16);
        _columnsLightLessonDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("course_id", new TableInfo.Column("course_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("lesson_detail_id", new TableInfo.Column("lesson_detail_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("explain_position", new TableInfo.Column("explain_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("explain_total", new TableInfo.Column("explain_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("explain_score", new TableInfo.Column("explain_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("is_explain_complete", new TableInfo.Column("is_explain_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("exercise_position", new TableInfo.Column("exercise_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("exercise_total", new TableInfo.Column("exercise_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("exercise_score", new TableInfo.Column("exercise_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("is_exercise_complete", new TableInfo.Column("is_exercise_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("dub_score", new TableInfo.Column("dub_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("video_position", new TableInfo.Column("video_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // complete_lesson_id and report_data are nullable TEXT, like the three id strings above.
        _columnsLightLessonDetail.put("complete_lesson_id", new TableInfo.Column("complete_lesson_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightLessonDetail.put("report_data", new TableInfo.Column("report_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLightLessonDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLightLessonDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLightLessonDetail = new TableInfo("LightLessonDetail", _columnsLightLessonDetail, _foreignKeysLightLessonDetail, _indicesLightLessonDetail);
        final TableInfo _existingLightLessonDetail = TableInfo.read(db, "LightLessonDetail");
        if (!_infoLightLessonDetail.equals(_existingLightLessonDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "LightLessonDetail(com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb).\n"
                  + " Expected:\n" + _infoLightLessonDetail + "\n"
                  + " Found:\n" + _existingLightLessonDetail);
        }
        // Six columns: the key, two nullable TEXT ids and three non-null integer flags.
        final HashMap<String, TableInfo.Column> _columnsCourseIntroduce = new HashMap<String, TableInfo.Column>(6);
        _columnsCourseIntroduce.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseIntroduce.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseIntroduce.put("course_id", new TableInfo.Column("course_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseIntroduce.put("is_video_complete", new TableInfo.Column("is_video_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseIntroduce.put("is_add_teacher_complete", new TableInfo.Column("is_add_teacher_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseIntroduce.put("is_explain_complete", new TableInfo.Column("is_explain_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseIntroduce = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseIntroduce = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseIntroduce = new TableInfo("CourseIntroduce", _columnsCourseIntroduce, _foreignKeysCourseIntroduce, _indicesCourseIntroduce);
        final TableInfo _existingCourseIntroduce = TableInfo.read(db, "CourseIntroduce");
        if (!_infoCourseIntroduce.equals(_existingCourseIntroduce)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseIntroduce(com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDb).\n"
                  + " Expected:\n" + _infoCourseIntroduce + "\n"
                  + " Found:\n" + _existingCourseIntroduce);
        }
        // Reached only when all three tables match, which lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "faa0d9888ee44818d5619c135f9d572d", "6fc76b402e7ff2b924ad67d450da8e44");
    // The helper takes the database name and context from the builder's configuration, and the
    // configured factory decides which SQLite helper backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every row is removed or, if a delete
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LightLessonExercise`");
      _db.execSQL("DELETE FROM `LightLessonDetail`");
      _db.execSQL("DELETE FROM `CourseIntroduce`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even if a delete threw; without
      // setTransactionSuccessful, endTransaction rolls back the deletes.
      super.endTransaction();
      // A full WAL checkpoint copies the log back into the main file; the cursor is closed at once
      // because only this side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables runs inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the tracker watches
    // exactly the three named tables, and those names must match the ones in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LightLessonExercise","LightLessonDetail","CourseIntroduce");
  }

  @Override
  public LightLessonExerciseDao getLightLessonExerciseDao() {
    // Double-checked locking: the fast path returns the cached DAO without a lock, and the second
    // null check inside the lock stops two threads from each building one.
    if (_lightLessonExerciseDao != null) {
      return _lightLessonExerciseDao;
    } else {
      synchronized(this) {
        if(_lightLessonExerciseDao == null) {
          // Built once per database instance and passed this database.
          _lightLessonExerciseDao = new LightLessonExerciseDao_Impl(this);
        }
        return _lightLessonExerciseDao;
      }
    }
  }

  @Override
  public LightLessonDetailDao getLightLessonDetailDao() {
    // Same lazy pattern, locking on the database instance that all three getters share.
    if (_lightLessonDetailDao != null) {
      return _lightLessonDetailDao;
    } else {
      synchronized(this) {
        if(_lightLessonDetailDao == null) {
          _lightLessonDetailDao = new LightLessonDetailDao_Impl(this);
        }
        return _lightLessonDetailDao;
      }
    }
  }

  @Override
  public CourseIntroduceDao getCourseIntroduceDao() {
    // Same lazy pattern; only the first call under the lock creates the DAO.
    if (_courseIntroduceDao != null) {
      return _courseIntroduceDao;
    } else {
      synchronized(this) {
        if(_courseIntroduceDao == null) {
          _courseIntroduceDao = new CourseIntroduceDao_Impl(this);
        }
        return _courseIntroduceDao;
      }
    }
  }
}
