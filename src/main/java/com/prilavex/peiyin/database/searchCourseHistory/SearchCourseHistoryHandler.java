/*
 * Keeps per-user course search history in search_course_history, split by the isAddGroupTask flag
 * into a plain list (0) and a group-task list (1), with a clean and a find method for each flag.
 * Reads return at most maxNum rows, newest time first, and saveOrUpdateSearchCourseHistory removes
 * an older entry before writing the new one. Every method returns null or false when mDbUtils or a
 * required argument is missing, and any Exception is printed and turned into null or false.
 */
package com.prilavex.peiyin.database.searchCourseHistory;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import java.util.List;

public class SearchCourseHistoryHandler implements ISearchCourseHistoryHandler{
	private DbUtils mDbUtils = null;
	/**
	 * Caps only how many rows each find method returns; older rows stay in the table, e.g. 15
	 * stored searches yield the 10 newest.
	 */
	private static final int maxNum = 10;
	public SearchCourseHistoryHandler(DbUtils dbUtils){
		super();
		mDbUtils = dbUtils;
		try {
			mDbUtils.createTableIfNotExist(SearchCourseHistory.class);
		} catch (Exception e) {e.printStackTrace();}
	}
	
	@Override
	public void setDbUtils(DbUtils dbUtils) {
		mDbUtils = dbUtils;
	}
	
	private boolean isEmpty(String str){
		if (str == null) return true;
		if (str.isEmpty()) return true;
		return false;
	}

	@Override
	public boolean cleanSearchCourseHistoryTable(String uid){
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		try {
			// Deletes only this user's flag-0 rows and leaves the group-task history intact; the
			// next method is the mirror for flag 1.
			mDbUtils.delete(SearchCourseHistory.class, WhereBuilder.b("uid", "=", uid).and("isAddGroupTask", "=", 0));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean cleanGroupTaskSearchCourseHistoryTable(String uid){
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		try {
			mDbUtils.delete(SearchCourseHistory.class, WhereBuilder.b("uid", "=", uid).and("isAddGroupTask", "=", 1));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavex.peiyin.database.searchCourseHistory.ISearchCourseHistoryHandler#deleteSearchCourseHistoryList(java.util.List)
	 */
	
	@Override
	public boolean deleteSearchCourseHistoryList(List<SearchCourseHistory> list){
		if(mDbUtils == null) return false;
		if (list == null) return false;
			try {
				// Deletes the rows matching the given entities; a null list returns false, while
				// an empty list is passed to the library as it is.
				mDbUtils.deleteAll(list);
			return true;
			} catch (Exception e) {
				e.printStackTrace();
			return false;
			}
	}
	@Override
	public boolean deleteBySearchCourseHistoryName(String uid,String srearchCourseHistoryName) {
		if(mDbUtils == null) return false;
		if(isEmpty(uid)) return false;
		if(isEmpty(srearchCourseHistoryName)) return false;
		try {
			// There is no isAddGroupTask filter here, so the name is dropped from both the plain
			// and the group-task history of that user.
			mDbUtils.delete(SearchCourseHistory.class, WhereBuilder.b("uid", "=", uid).and("name", "=", srearchCourseHistoryName));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	 /* (non-Javadoc)
	 * @see com.prilavex.peiyin.database.searchCourseHistory.ISearchCourseHistoryHandler#findAllSearchCourseHistoryListByIdDescTime(java.lang.String)
	 */
	@Override
	public List<SearchCourseHistory> findAllSearchCourseHistoryListByIdDescTime(String uid){
		if(mDbUtils == null) return null;
		if(isEmpty(uid)) return null;
		List<SearchCourseHistory> temp = null;
		try {
			// Ordering is on the text stored in time, descending, so the results are newest first
			// only when that text sorts in time order.
			temp = mDbUtils.findAll(Selector.from(SearchCourseHistory.class).where("uid", "=", uid).and("isAddGroupTask", "=", 0)
					.orderBy("time", true).limit(maxNum));
			System.out.println("list"+temp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;
	}
	
	@Override
	public List<SearchCourseHistory> findAllGroupTaskSearchCourseHistoryListByIdDescTime(String uid){
		if(mDbUtils == null) return null;
		if(isEmpty(uid)) return null;
		List<SearchCourseHistory> temp = null;
		try {
			temp = mDbUtils.findAll(Selector.from(SearchCourseHistory.class).where("uid", "=", uid).and("isAddGroupTask", "=", 1)
					.orderBy("time", true).limit(maxNum));
			System.out.println("list"+temp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;
		
	}
	
	/* (non-Javadoc)
	 * @see com.prilavex.peiyin.database.searchCourseHistory.ISearchCourseHistoryHandler#saveOrUpdateSearchCourseHistoryList(java.util.List)
	 */
	@Override
	public boolean saveOrUpdateSearchCourseHistoryList(List<SearchCourseHistory> list) {
		if(mDbUtils == null) return false;
		if(list == null || list.isEmpty()) return false;
		try {
			mDbUtils.saveOrUpdateAll(list);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavex.peiyin.database.searchCourseHistory.ISearchCourseHistoryHandler#saveOrUpdateSearchCourseHistory(com.prilavex.peiyin.database.searchCourseHistory.SearchCourseHistory)
	 */
	@Override
	public boolean saveOrUpdateSearchCourseHistory(SearchCourseHistory circleSearchHistory) {
		if(mDbUtils == null) return false;
		if(circleSearchHistory == null) return false;
		try {
			// Deleting the same uid, name and flag first means a repeated search reappears once at
			// the top with its new time instead of as a second row; if the save then fails, the
			// old row is already gone and false is returned.
			mDbUtils.delete(SearchCourseHistory.class, WhereBuilder.b("uid", "=", circleSearchHistory.get_uid()).and("name", "=", circleSearchHistory.get_name()).and("isAddGroupTask", "=", circleSearchHistory.getIsAddGroupTask()));
			mDbUtils.saveOrUpdate(circleSearchHistory);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
