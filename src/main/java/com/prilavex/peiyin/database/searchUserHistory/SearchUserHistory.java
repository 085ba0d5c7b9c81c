/*
 * Maps one row of search_user_history: a searched name, its time text, the owning user id and an
 * isteacher flag that SearchUserHistoryHandler uses to split the table into a teacher list and a
 * non-teacher list. The name column is marked unique across the whole table, not per user or per
 * flag, so a given name text can be stored in only one row.
 */
package com.prilavex.peiyin.database.searchUserHistory;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;

/**
* @ClassName: SearchUserHistory
* @Description: 查找用户历史数据对象
 */
@Table(name = "search_user_history")
public class SearchUserHistory implements Serializable {
private static final long serialVersionUID = 1L;
@Id(column = "id")
@Unique
private int _id;
//查找的名字
@Unique
@Column(column = "name")
private String _name;
//搜索的时间点
@Column(column = "time")
private String _time;
// 用户ID
@Column(column = "uid")
private int _uid;
//是为1 不为0
@Column(column = "isteacher")
private int isTeacher;

public int getIsTeacher() {
	return isTeacher;
}

public void setIsTeacher(int isTeacher) {
	this.isTeacher = isTeacher;
}

public int get_id() {
	return _id;
}

public String get_name() {
	return _name;
}

public String get_time() {
	return _time;
}

public int get_uid() {
	return _uid;
}

public void set_id(int _id) {
	this._id = _id;
}

public void set_name(String _name) {
	this._name = _name;
}

public void set_time(String _time) {
	this._time = _time;
}

public void set_uid(int _uid) {
	this._uid = _uid;
}



}
