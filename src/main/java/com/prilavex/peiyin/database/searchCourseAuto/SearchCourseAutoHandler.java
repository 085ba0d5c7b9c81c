/*
 * Stores and reads SearchCourseAuto rows through an xUtils DbUtils, creating the table when the
 * handler is built. Every method first checks mDbUtils, so a handler whose DbUtils is null, or set
 * to null through setDbUtils, answers null or false without touching the database. Database errors
 * are printed and turned into null or false instead of being thrown.
 */
package com.prilavex.peiyin.database.searchCourseAuto;

import android.database.sqlite.SQLiteFullException;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class SearchCourseAutoHandler implements ISearchCourseAutoHandler{
	private DbUtils mDbUtils = null;
	
	public SearchCourseAutoHandler(DbUtils dbUtils){
		super();
		mDbUtils = dbUtils;
		try {
			mDbUtils.createTableIfNotExist(SearchCourseAuto.class);
		} catch (DbException e) {e.printStackTrace();}
	}
	
	private boolean isEmpty(String str){
		if (str == null) return true;
		if (str.isEmpty()) return true;
		return false;
	}
	
	@Override
	public boolean cleanSearchCourseAutoTable() {
		if(mDbUtils ==null) return false;
		try {
			// Removes every row of the table, not just rows of one type.
			mDbUtils.deleteAll(SearchCourseAuto.class);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public List<SearchCourseAuto> findAllSearchCourseAutoList() {
		if(mDbUtils == null) return null;
		List<SearchCourseAuto> temp = null;
		try {
			// The true flag sorts update_time descending, so the most recently updated rows come
			// first.
			temp = mDbUtils.findAll(Selector.from(SearchCourseAuto.class)
			.orderBy("update_time", true));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return temp;
	}

	@Override
	public SearchCourseAuto findNewestAlbumSearchCourseAuto() {
		if(mDbUtils == null) return null;
		try {
			// findFirst with update_time descending gives the newest row of type 1, or null when
			// none exists; the next method does the same for type 0.
			return mDbUtils.findFirst(Selector.from(SearchCourseAuto.class)
					.where("type", "=", 1)
					.orderBy("update_time", true));
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public SearchCourseAuto findNewestCourseSearchCourseAuto() {
		if(mDbUtils == null) return null;
		try {
			return mDbUtils.findFirst(Selector.from(SearchCourseAuto.class)
					.where("type", "=", 0)
					.orderBy("update_time", true));
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<SearchCourseAuto> findAllSearchCourseAutoListByPartOfTitle(
			String title) {
		if(mDbUtils == null) return null;
		if(isEmpty(title)) return null;
		try {
			// The title is wrapped in % on both sides, so any row whose title contains it matches,
			// e.g. "ab" finds "cabin"; a % or _ inside the title also acts as a LIKE wildcard.
			return mDbUtils.findAll(Selector.from(SearchCourseAuto.class)
			.where("title", "like", "%" + title + "%"));
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean saveOrUpdateSearchCourseAuto(SearchCourseAuto searchCourseAuto) {
		if(mDbUtils == null) return false;
		if(searchCourseAuto == null) return false;
		try {
			mDbUtils.saveOrUpdate(searchCourseAuto);
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean saveOrUpdateSearchCourseAutoList(List<SearchCourseAuto> list) {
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


	@Override
	public void setDbUtils(DbUtils dbUtils) {
		mDbUtils = dbUtils;
	}

	

}
