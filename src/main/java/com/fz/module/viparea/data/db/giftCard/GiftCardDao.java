/*
 * Room DAO for GiftCard rows: finds one row by user and card id, inserts a row, or updates a row
 * by primary key, with REPLACE on conflicts.
 */
package com.fz.module.viparea.data.db.giftCard;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface GiftCardDao {
	
	@Query("select * from GiftCard where uid = :uid and card_id = :cardId")
	GiftCardDb findGiftCard(String uid, String cardId);
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(GiftCardDb giftCardDb);
	
	@Update(onConflict = OnConflictStrategy.REPLACE)
	void update(GiftCardDb giftCardDb);
}
