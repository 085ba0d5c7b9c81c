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
			public String d() {
				// nullif(?, 0) turns id 0, the value of a fresh GiftCardDb, into NULL, so SQLite
				// assigns the next AUTOINCREMENT id. Any nonzero id replaces the row with that id.
				return "INSERT OR REPLACE INTO `GiftCard` (`id`,`card_id`,`uid`,`remind_time`) VALUES (nullif(?, 0),?,?,?)";
			}
			
			@Override
			public void g(SupportSQLiteStatement stmt, GiftCardDb value) {
				stmt.D(1, value.getId());
				if (value.getCardId() == null) {
					stmt.I(2);
				} else {
					stmt.z(2, value.getCardId());
				}
				if (value.getUid() == null) {
					stmt.I(3);
				} else {
					stmt.z(3, value.getUid());
				}
				stmt.D(4, value.getRemindTime());
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<GiftCardDb>(db) {
			@Override
			public String d() {
				// Parameters 1 and 5 are both the entity id, so the row is matched by id and its
				// id stays as is. Since ids start at 1, an entity still holding id 0 matches no
				// row and nothing is written.
				return "UPDATE OR REPLACE `GiftCard` SET `id` = ?,`card_id` = ?,`uid` = ?,`remind_time` = ? WHERE `id` = ?";
			}
			
			@Override
			public void g(SupportSQLiteStatement stmt, GiftCardDb value) {
				stmt.D(1, value.getId());
				if (value.getCardId() == null) {
					stmt.I(2);
				} else {
					stmt.z(2, value.getCardId());
				}
				if (value.getUid() == null) {
					stmt.I(3);
				} else {
					stmt.z(3, value.getUid());
				}
				stmt.D(4, value.getRemindTime());
				stmt.D(5, value.getId());
			}
		};
	}
	
	/**
	 * The finally block runs the closing call even if the adapter throws.
	 */
	@Override
	public void insert(GiftCardDb giftCardDb) {
		this.db.b();
		this.db.c();
		try {
			insertionAdapter.h(giftCardDb);
			this.db.r();
		} finally {
			this.db.g();
		}
	}
	
	@Override
	public void update(GiftCardDb giftCardDb) {
		this.db.b();
		this.db.c();
		try {
			updateAdapter.h(giftCardDb);
			this.db.r();
		} finally {
			this.db.g();
		}
	}
	
	@Override
	public GiftCardDb findGiftCard(String uid, String cardId) {
		final String _sql = "select `GiftCard`.`id` AS `id`, `GiftCard`.`card_id` AS `card_id`, `GiftCard`.`uid` AS `uid`, `GiftCard`.`remind_time` AS `remind_time` from GiftCard where uid = ? and card_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 2);
		if (uid == null) {
			_statement.I(1);
		} else {
			_statement.z(1, uid);
		}
		if (cardId == null) {
			_statement.I(2);
		} else {
			_statement.z(2, cardId);
		}
		this.db.b();
		Cursor _cursor = DBUtil.b(this.db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
			final int _cursorIndexOfCardId = CursorUtil.b(_cursor, "card_id");
			final int _cursorIndexOfUid = CursorUtil.b(_cursor, "uid");
			final int _cursorIndexOfRemindTime = CursorUtil.b(_cursor, "remind_time");
			final GiftCardDb _result;
			// Only the first matching row is read. With no ORDER BY, which row comes back is
			// undefined when several share a uid and card_id.
			if(_cursor.moveToFirst()) {
				final String _tmpCardId;
				_tmpCardId = _cursor.getString(_cursorIndexOfCardId);
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final long _tmpRemindTime;
				_tmpRemindTime = _cursor.getLong(_cursorIndexOfRemindTime);
				// id is not a constructor argument, so it is copied from the row after
				// construction.
				_result = new GiftCardDb(_tmpCardId,_tmpUid,_tmpRemindTime);
				_result.setId(_cursor.getInt(_cursorIndexOfId));
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed and the statement released even if reading a column throws.
			_cursor.close();
			_statement.release();
		}
	}
}
