/*
 * Process-wide holder for a GiftCardDao. Callers get the single lazily created instance and must
 * call setGiftCardDao first, or getGiftCardDao returns null.
 */
package com.fz.module.viparea.data.db;

import com.fz.module.viparea.data.db.giftCard.GiftCardDao;

public class AppDatabaseHelper {
	
	private GiftCardDao giftCardDao;
	
	private static AppDatabaseHelper instance;
	
	public static AppDatabaseHelper getInstance(){
		if(instance == null){
			instance = new AppDatabaseHelper();
		}
		return instance;
	}
	
	private AppDatabaseHelper(){
	
	}
	
	public GiftCardDao getGiftCardDao() {
		return giftCardDao;
	}
	
	public void setGiftCardDao(GiftCardDao giftCardDao) {
		this.giftCardDao = giftCardDao;
	}
}
