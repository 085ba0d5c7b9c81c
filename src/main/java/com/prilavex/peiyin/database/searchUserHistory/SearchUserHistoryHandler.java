/*
 * Stores and reads user search history across two tables. search_user_history is split by the
 * isteacher flag into a non-teacher list (0, capped at 10 rows on read) and a teacher list (1,
 * capped at 6), and search_teacher_history is read per uid, also capped at 6. Methods check
 * mDbUtils and their string arguments, then run one xUtils query each; a DbException is printed
 * and becomes null or false. Unlike course history, the save methods write the entity as given and
 * do not first delete an older row with the same name.
 */
package com.prilavex.peiyin.database.searchUserHistory;

import android.database.sqlite.SQLiteFullException;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class SearchUserHistoryHandler implements ISearchUserHistoryHandler{
	private DbUtils mDbUtils = null;
	/**
	 * These are read caps only: the find methods return at most this many newest rows, and any
	 * extra rows stay in the table.
	 */
	private static final int maxNumNotTeacher = 10;
	private static final int maxNumTeacher = 6;
 	public SearchUserHistoryHandler(DbUtils dbUtils){
		super();
		mDbUtils = dbUtils;
		try {
			mDbUtils.createTableIfNotExist(SearchUserHistory.class);
		} catch (DbException e) {e.printStackTrace();}
	}
	
	
	private boolean isEmpty(String str){
		if (str == null) return true;
		if (str.isEmpty()) return true;
		return false;
	}

	@Override
	public boolean cleanSearchUserHistoryTeacherTable(String uid) {
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		try {
			// Removes only this user's isteacher 1 rows; the method below does the same for
			// isteacher 0, so each list can be cleared on its own.
			mDbUtils.delete(SearchUserHistory.class, WhereBuilder.b("uid", "=", uid).and("isteacher", "=", 1));
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	
	@Override
	public boolean cleanSearchUserHistoryNotTeacherTable(String uid) {
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		try {
			mDbUtils.delete(SearchUserHistory.class, WhereBuilder.b("uid", "=", uid).and("isteacher", "=", 0));
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	   
	}
	
	
	@Override
	public boolean deleteSearchUserHistoryList(List<SearchUserHistory> list){
		if(mDbUtils == null) return false;
		if (list == null) return false;
			try {
				mDbUtils.deleteAll(list);
			return true;
			} catch (DbException e) {
				e.printStackTrace();
			return false;
			}
	}
	
	
	@Override
	public List<SearchUserHistory> findAllSearchUserHistoryNotTeacherListByIdDescTime(String uid){
		if(mDbUtils == null) return null;
		if(isEmpty(uid)) return null;
		List<SearchUserHistory> temp = null;
		try {
			// Rows are filtered to isteacher 0 for this uid and sorted by the time text
			// descending, so 12 stored searches yield the 10 with the greatest time values.
			temp = mDbUtils.findAll(Selector.from(SearchUserHistory.class).where("uid", "=", uid).and("isteacher", "=", 0)
					.orderBy("time", true).limit(maxNumNotTeacher));
			System.out.println("list"+temp);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return temp;
	}
	
	@Override
	public List<SearchUserHistory> findAllSearchUserHistoryTeacherListByIdDescTime(String uid){
		if(mDbUtils == null) return null;
		if(isEmpty(uid)) return null;
		List<SearchUserHistory> temp = null;
		try {
			temp = mDbUtils.findAll(Selector.from(SearchUserHistory.class).where("uid", "=", uid).and("isteacher", "=", 1)
					.orderBy("time", true).limit(maxNumTeacher));
			System.out.println("list"+temp);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return temp;
		
	}
	
	
	
	@Override
	public List<SearchTeacherHistory> findAllSearchTeacherHistoryListByIdDescTime(String uid){
		if(mDbUtils == null) return null;
		if(isEmpty(uid)) return null;
		List<SearchTeacherHistory> temp = null;
		try {
			// Reads search_teacher_history, not the isteacher 1 rows of search_user_history read
			// by the method above, though both use the maxNumTeacher cap.
			temp = mDbUtils.findAll(Selector.from(SearchTeacherHistory.class).where("uid", "=", uid)
					.orderBy("time", true).limit(maxNumTeacher));
			System.out.println("list"+temp);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return temp;
		
	}
	
	/* (non-Javadoc)
	 * @see com.prilavex.peiyin.database.searchUserHistory.ISearchUserHistoryHandler#saveOrUpdateSearchUserHistoryList(java.util.List)
	 */
	@Override
	public boolean saveOrUpdateSearchUserHistoryList(List<SearchUserHistory> list) {
		if(mDbUtils == null) return false;
		if(list == null || list.isEmpty()) return false;
		try {
			mDbUtils.saveOrUpdateAll(list);
			return true;
        } catch (DbException e) {
			e.printStackTrace();
			return false;
		} catch (SQLiteFullException e){
			e.printStackTrace();
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavex.peiyin.database.searchUserHistory.ISearchUserHistoryHandler#saveOrUpdateSearchUserHistory(com.prilavex.peiyin.database.searchUserHistory.SearchUserHistory)
	 */
	@Override
	public boolean saveOrUpdateSearchUserHistory(
			SearchUserHistory circleSearchHistory) {
		if(mDbUtils == null) return false;
		if(circleSearchHistory == null) return false;
		try {
			// No delete comes before this write, so keeping a name from appearing twice is left to
			// the caller and to the unique name column.
			mDbUtils.saveOrUpdate(circleSearchHistory);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	
	@Override
	public void setDbUtils(DbUtils dbutils) {
		mDbUtils = dbutils;
	}


	@Override
	public boolean saveOrUpdateSearchTeacherHistory(
			SearchTeacherHistory circleSearchHistory) {
		if(mDbUtils == null) return false;
		if(circleSearchHistory == null) return false;
		try {
			mDbUtils.saveOrUpdate(circleSearchHistory);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}


	@Override
	public boolean cleanSearchTeacherHistoryTeacherTable(String uid) {
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		try {
			// Clears every row this user has in search_teacher_history; that table has no flag, so
			// uid is the only filter.
			mDbUtils.delete(SearchTeacherHistory.class, WhereBuilder.b("uid", "=", uid));
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}


	@Override
	public boolean deleteBySearchUserHistoryNotTeacherName(String uid,
			String srearchUserHistoryName) {
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		if(isEmpty(srearchUserHistoryName)) return false;
		try {
			// Matches uid, flag and exact name together, so the same name in the teacher list is
			// kept; the next method is the mirror for flag 1.
			mDbUtils.delete(SearchUserHistory.class, WhereBuilder.b("uid", "=", uid).and("isteacher", "=", 0).and("name", "=", srearchUserHistoryName));
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}


	@Override
	public boolean deleteBySearchUserHistoryTeacherName(String uid,
			String srearchUserHistoryName) {
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		if(isEmpty(srearchUserHistoryName)) return false;
		try {
			mDbUtils.delete(SearchUserHistory.class, WhereBuilder.b("uid", "=", uid).and("isteacher", "=", 1).and("name", "=", srearchUserHistoryName));
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}


	@Override
	public SearchTeacherHistory findTeacherHistory(String name, String uid) {
		try {
		// Returns the first search_teacher_history row whose uid and name both match, or null when
		// no row matches or a DbException is thrown.
		return	mDbUtils.findFirst(Selector.from(SearchTeacherHistory.class).where(WhereBuilder.b("uid", "=", uid).and("name", "=", name)));
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

}
