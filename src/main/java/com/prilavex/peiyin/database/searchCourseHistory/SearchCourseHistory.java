package com.prilavex.peiyin.database.searchCourseHistory;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;

/**
* @ClassName: SearchCourseHistory
* @Description: 查找课程历史数据对象
 */
@Table(name = "search_course_history")
public class SearchCourseHistory implements Serializable {
private static final long serialVersionUID = 1L;
/**
 * id is unique. A name is kept once per uid and isAddGroupTask: saveOrUpdateSearchCourseHistory
 * replaces that user's row of the same name and flag, and keeps other users' and the other flag's.
 */
@Id(column = "id")
@Unique
private int _id;
//查找的名字
@Column(column = "name")
private String _name;
//搜索的时间点
@Column(column = "time")
private String _time;
// 用户ID
@Column(column = "uid")
private int _uid;
//是为1 不为0
@Column(column = "isAddGroupTask")
private int isAddGroupTask;

public int getIsAddGroupTask() {
	return isAddGroupTask;
}

public int get_id() {
	return _id;
}

public String get_name() {
	return _name;
}

/**
 * time is a text column, so any comparison on it is by string and needs one fixed-width format to
 * follow time order.
 */
public String get_time() {
	return _time;
}

public int get_uid() {
	return _uid;
}

public void setIsAddGroupTask(int isAddGroupTask) {
	this.isAddGroupTask = isAddGroupTask;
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
