package com.fz.module.viparea.data.db.giftCard;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GiftCard")
public class GiftCardDb {
	/**
	 * Leave this at 0 for new rows. The insert turns 0 into NULL so SQLite assigns the id.
	 */
	@PrimaryKey(autoGenerate = true)
	private int id;
	
	@ColumnInfo(name = "card_id")
	private String cardId;
	
	private String uid;
	
	@ColumnInfo(name = "remind_time")
	private long remindTime;
	
	
	public GiftCardDb(String cardId, String uid, long remindTime) {
		this.cardId = cardId;
		this.uid = uid;
		this.remindTime = remindTime;
	}
	
	public String getCardId() {
		return cardId;
	}
	
	public int getId() {
		return id;
	}
	
	public long getRemindTime() {
		return remindTime;
	}
	
	public String getUid() {
		return uid;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setRemindTime(long remindTime) {
		this.remindTime = remindTime;
	}
}
