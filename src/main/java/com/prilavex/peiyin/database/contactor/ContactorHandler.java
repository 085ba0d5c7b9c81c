package com.prilavex.peiyin.database.contactor;

import android.database.Cursor;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.List;

/**
 * Every method returns quietly, with null, 0 or nothing, when no DbUtils is set or the key is
 * empty or null.
 */
public class ContactorHandler implements IContactorHandler {

	private DbUtils mDbUtils;
	
	public ContactorHandler(DbUtils dbUtils){
		this.mDbUtils = dbUtils;
		try {
			// This runs in the constructor. A failure is only logged and the handler is still
			// built.
			this.mDbUtils.createTableIfNotExist(Contactor.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Null and "" count as empty, but whitespace does not.
	 */
	private boolean isEmpty(String value){
		if (value == null){
			return true;
		}else{
			if(value.isEmpty()){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void clearContactor(String contactId) {
		if(mDbUtils == null){
			return;
		}
		
		if(isEmpty(contactId)){
			return;
		}
		
		// Exceptions are swallowed, so the caller gets no signal of failure.
		try {
			// This clears the message fields but keeps the row with its name, avatar and time.
			// Single quotes in the id are doubled so it stays inside the literal.
			mDbUtils.execNonQuery("update Contactor set content = '', state = 0, unreadCount = 0, msgtype = 0 where id='"+contactId.replace("'", "''")+"'");
		} catch (Exception e) {
		}
	}

	@Override
	public void deleteContactor(String contactId) {
		if(mDbUtils == null){
			return;
		}
		
		if(isEmpty(contactId)){
			return;
		}
		
		try {
			mDbUtils.deleteById(Contactor.class, contactId);
		}catch (Exception e){
			
		}
	}

	@Override
	public Contactor findContactor(String contactId) {
		if(mDbUtils == null){
			return null;
		}
		
		if(isEmpty(contactId)){
			return null;
		}
		
		try {
			return mDbUtils.findById(Contactor.class, contactId);
		} catch (Exception e) { 
			
		}
		
		return null;
	}

	@Override
	public List<Contactor> findContactorList(String accountName) {
		if(mDbUtils == null){
			return null;
		}
		
		if(isEmpty(accountName)){
			return null;
		}
		
		try {
			Selector selector = Selector.from(Contactor.class).where("accountName", "=", accountName).orderBy("createTime", true);
			return mDbUtils.findAll(selector);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public int getAllUnreadCount(String accountName){
		if (mDbUtils == null){
			return 0;
		}

		// a null account matches no row
		if (accountName == null){
			return 0;
		}
		
		// The account is bound as ? so it needs no escaping.
		Cursor cursor = mDbUtils.getDatabase().rawQuery("select sum(unreadCount) from Contactor where accountName = ?", new String[]{accountName});
		if (cursor == null || cursor.getCount() == 0){
			cursor.close();
			return 0;
		}
		
		cursor.moveToFirst();
		// The column is looked up by the literal text sum(unreadCount), so a change to the select
		// expression must change this name too.
		int count = cursor.getInt(cursor.getColumnIndex("sum(unreadCount)"));
		cursor.close();
		return count;
	}
	
	@Override
	public int getUnreadCount(String contactId) {
		if (mDbUtils == null){
			return 0;
		}

		// a null id matches no row
		if (contactId == null){
			return 0;
		}
		
		// id is unique, so the sum covers at most one row: that contact's count.
		Cursor cursor = mDbUtils.getDatabase().rawQuery("select sum(unreadCount) from Contactor where id = ?", new String[]{contactId});		
		if (cursor == null || cursor.getCount() == 0){
			cursor.close();
			return 0;
		}
		cursor.moveToFirst();
		int count = cursor.getInt(cursor.getColumnIndex("sum(unreadCount)"));
		cursor.close();
		return count;
	}

	@Override
	public void saveOrUpdateContactor(Contactor contactor) {
		if(mDbUtils == null){
			return;
		}
		
		if(contactor == null){
			return;
		}
		try {
			// A failed save throws into this empty catch and leaves no trace.
			mDbUtils.saveOrUpdate(contactor);
		} catch (Exception e) {
			
		}
	}

	@Override
	public void saveOrUpdateContactorList(List<Contactor> contactorList) {
		if(mDbUtils == null){
			return;
		}
		
		if(contactorList == null){
			return;
		}
		
		try {
			mDbUtils.saveOrUpdateAll(contactorList);
		} catch (Exception e) {
			
		}

	}

	@Override
	public void setDbUtils(DbUtils dbUtils) {
		// A replacement applies to later calls only. Table creation from the constructor does not
		// run again.
		mDbUtils = dbUtils;
	}

	@Override
	public void updateContactorState(String contactId, int state) {
		if(mDbUtils == null){
			return;
		}
		
		if(isEmpty(contactId)){
			return;
		}
		try {
			mDbUtils.execNonQuery("update Contactor set isUpdate = "+state+" where id='"+contactId.replace("'", "''")+"'");
		} catch (Exception e) {
		}
	}

	@Override
	public void updateContactorUnreadCount(String contactId, int count) {
		if(mDbUtils == null){
			return;
		}
		
		if(isEmpty(contactId)){
			return;
		}
		try {
			// count is an int joined straight into the SQL, and only the id needs its quotes
			// escaped.
			mDbUtils.execNonQuery("update Contactor set unreadCount = "+ count +" where id='"+contactId.replace("'", "''") + "'");
		} catch (Exception e) {
		}

	}

}
