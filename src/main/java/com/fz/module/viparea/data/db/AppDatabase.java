/*
 * Declares the Room database that holds the single GiftCard entity at schema version 1, and
 * exposes its DAO through an abstract getter.
 */
package com.fz.module.viparea.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fz.module.viparea.data.db.giftCard.GiftCardDao;
import com.fz.module.viparea.data.db.giftCard.GiftCardDb;

@Database(entities = {GiftCardDb.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase{
	
	public abstract GiftCardDao getGiftCardDao();
}
