/*
 * Concrete Room database that builds the SQLite open helper, creates and validates the GiftCard
 * table, and hands out the gift card DAO. createOpenHelper wires a RoomOpenHelper delegate, and
 * Room calls that delegate on create, open and migration. On open it stores the live database and
 * starts invalidation tracking before the registered callbacks run. The invalidation tracker
 * watches only the GiftCard table. getGiftCardDao lazily builds one GiftCardDao_Impl that all
 * callers share.
 */
package com.fz.module.viparea.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fz.module.viparea.data.db.giftCard.GiftCardDao;
import com.fz.module.viparea.data.db.giftCard.GiftCardDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase{
	
	private volatile GiftCardDao giftCardDao;
	
	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
		// Delegate version 1 must equal the @Database version. RoomOpenHelper compares the strings
		// passed after the delegate with the value stored in room_master_table to decide whether
		// the on-disk schema matches.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// The column definitions here must match onValidateSchema and GiftCardDb; changing
				// one without the others makes validation fail when the database opens.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `GiftCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_id` TEXT, `uid` TEXT, `remind_time` INTEGER NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// Stores the schema identity string so a later open can compare it with the
				// expected one; INSERT OR REPLACE keeps a single row for that id.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '882fe079d5347c7746ede2c316fcd622')");
			}
			
			// Used for destructive migration: it drops the table, losing every stored gift card,
			// and then notifies each registered callback.
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `GiftCard`");
				if (AppDatabase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}
			
			@Override
			protected void onCreate(SupportSQLiteDatabase _db) {
				if (AppDatabase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
					}
				}
			}
			
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// Keeps the open database for the base class and starts change tracking before any
				// registered callback sees the open.
				AppDatabase_Impl.this.mDatabase = _db;
				AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
				if (AppDatabase_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
					}
				}
			}
			
			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
			}
			
			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
				DBUtil.dropFtsSyncTriggers(_db);
			}
			
			// Builds the expected GiftCard shape: id is a non-null INTEGER at primary-key position
			// 1, card_id and uid are nullable TEXT, remind_time is a non-null INTEGER, and there
			// are no foreign keys or indices. It compares this with what TableInfo.read finds on
			// disk, and any difference returns a failed result carrying both descriptions.
			@Override
			protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				final HashMap<String, TableInfo.Column> _columnsGiftCard = new HashMap<String, TableInfo.Column>(4);
				_columnsGiftCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsGiftCard.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsGiftCard.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsGiftCard.put("remind_time", new TableInfo.Column("remind_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				final HashSet<TableInfo.ForeignKey> _foreignKeysGiftCard = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesGiftCard = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoGiftCard = new TableInfo("GiftCard", _columnsGiftCard, _foreignKeysGiftCard, _indicesGiftCard);
				final TableInfo _existingGiftCard = TableInfo.read(_db, "GiftCard");
				if (!_infoGiftCard.equals(_existingGiftCard)) {
					return new RoomOpenHelper.ValidationResult(false, "GiftCard(com.fz.module.viparea.data.db.giftCard.GiftCardDb).\n"
							+ " Expected:\n" + _infoGiftCard + "\n"
							+ " Found:\n" + _existingGiftCard);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "882fe079d5347c7746ede2c316fcd622", "67efe2cf55a5d7f2c7c6c561f51d8d1b");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
			 .name(databaseConfiguration.name)
			 .callback(_openCallback)
			 .build();
		final SupportSQLiteOpenHelper _helper = databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}
	
	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// There are no shadow tables or views; GiftCard is the only observed table.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GiftCard");
	}
	
	/**
	 * Deletes every gift card row inside a transaction. Whether or not that succeeds, it then
	 * checkpoints the write-ahead log and vacuums, but only when no outer transaction is still
	 * open. It must not run on the main thread.
	 */
	@Override
	public void clearAllTables() {
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `GiftCard`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// The query runs only for its checkpoint side effect, so its cursor is closed at once.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite cannot VACUUM inside a transaction, so the step is skipped when this call was
			// nested in one.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}
	
	/**
	 * Double-checked lazy creation: the volatile field lets the fast path skip locking, and the
	 * second null check inside synchronized stops two threads from each building a DAO.
	 */
	@Override
	public GiftCardDao getGiftCardDao() {
		if (giftCardDao != null) {
			return giftCardDao;
		} else {
			synchronized(this) {
				if(giftCardDao == null) {
					giftCardDao = new GiftCardDao_Impl(this);
				}
				return giftCardDao;
			}
		}
	}
}
