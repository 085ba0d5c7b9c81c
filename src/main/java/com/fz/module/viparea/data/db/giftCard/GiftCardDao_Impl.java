/*
 * Implements the gift card DAO over a RoomDatabase, using statement adapters built once in the
 * constructor. insert and update each run in their own transaction and hand the binding to the
 * matching adapter. findGiftCard binds the two keys, reads at most the first matching row and maps
 * it back into a GiftCardDb.
 */
package com.fz.module.viparea.data.db.giftCard;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class GiftCardDao_Impl implements GiftCardDao{
	
	private final RoomDatabase db;
	
	private final EntityInsertionAdapter<GiftCardDb> insertionAdapter;
	
	private final EntityDeletionOrUpdateAdapter<GiftCardDb> updateAdapter;
	
	public GiftCardDao_Impl(RoomDatabase db) {
		this.db = db;
		this.insertionAdapter = new EntityInsertionAdapter<GiftCardDb>(db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new AUTOINCREMENT
				// id. A nonzero id instead replaces the row that already has that id. For example,
				// a new GiftCardDb has id 0 and so gets the next free id.
				return "INSERT OR REPLACE INTO `GiftCard` (`id`,`card_id`,`uid`,`remind_time`) VALUES (nullif(?, 0),?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, GiftCardDb value) {
				stmt.bindLong(1, value.getId());
				if (value.getCardId() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getCardId());
				}
				if (value.getUid() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getUid());
				}
				stmt.bindLong(4, value.getRemindTime());
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<GiftCardDb>(db) {
			@Override
			public String createQuery() {
				return "UPDATE OR REPLACE `GiftCard` SET `id` = ?,`card_id` = ?,`uid` = ?,`remind_time` = ? WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, GiftCardDb value) {
				stmt.bindLong(1, value.getId());
				if (value.getCardId() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getCardId());
				}
				if (value.getUid() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getUid());
				}
				stmt.bindLong(4, value.getRemindTime());
				// The WHERE key is the entity's own id, so a GiftCardDb that was never read back
				// (id 0) matches no row and the update changes nothing.
				stmt.bindLong(5, value.getId());
			}
		};
	}
	
	@Override
	public void insert(GiftCardDb giftCardDb) {
		// Room rejects this blocking call inside a suspending transaction. The transaction commits
		// only if the insert does not throw; otherwise endTransaction in finally rolls it back.
		this.db.assertNotSuspendingTransaction();
		this.db.beginTransaction();
		try {
			insertionAdapter.insert(giftCardDb);
			this.db.setTransactionSuccessful();
		} finally {
			this.db.endTransaction();
		}
	}
	
	@Override
	public void update(GiftCardDb giftCardDb) {
		this.db.assertNotSuspendingTransaction();
		this.db.beginTransaction();
		try {
			updateAdapter.handle(giftCardDb);
			this.db.setTransactionSuccessful();
		} finally {
			this.db.endTransaction();
		}
	}
	
	@Override
	public GiftCardDb findGiftCard(String uid, String cardId) {
		final String _sql = "select `GiftCard`.`id` AS `id`, `GiftCard`.`card_id` AS `card_id`, `GiftCard`.`uid` AS `uid`, `GiftCard`.`remind_time` AS `remind_time` from GiftCard where uid = ? and card_id = ?";
		// Takes a pooled query with two bind arguments; it is released in finally.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		// A null key is bound as NULL, and because the SQL compares with '=', NULL matches no row,
		// so such a lookup returns null.
		if (uid == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, uid);
		}
		if (cardId == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, cardId);
		}
		this.db.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
			final GiftCardDb _result;
			// Only the first row is read. The table has no unique index on uid and card_id, so any
			// further matches are ignored, and no match gives null.
			if(_cursor.moveToFirst()) {
				final String _tmpCardId;
				_tmpCardId = _cursor.getString(_cursorIndexOfCardId);
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final long _tmpRemindTime;
				_tmpRemindTime = _cursor.getLong(_cursorIndexOfRemindTime);
				// id is not a constructor argument, so it is set from the cursor afterwards.
				_result = new GiftCardDb(_tmpCardId,_tmpUid,_tmpRemindTime);
				_result.setId(_cursor.getInt(_cursorIndexOfId));
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// Closes the cursor and returns the statement to the pool even when reading throws.
			_cursor.close();
			_statement.release();
		}
	}
}
