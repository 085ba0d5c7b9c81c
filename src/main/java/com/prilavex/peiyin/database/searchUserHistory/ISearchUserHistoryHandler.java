package com.prilavex.peiyin.database.searchUserHistory;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of SearchUserHistory (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface ISearchUserHistoryHandler {

    boolean cleanSearchUserHistoryTeacherTable(String uid);

    boolean cleanSearchUserHistoryNotTeacherTable(String uid);

    boolean deleteSearchUserHistoryList(List<SearchUserHistory> list);

    List<SearchUserHistory> findAllSearchUserHistoryNotTeacherListByIdDescTime(String uid);

    List<SearchUserHistory> findAllSearchUserHistoryTeacherListByIdDescTime(String uid);

    List<SearchTeacherHistory> findAllSearchTeacherHistoryListByIdDescTime(String uid);

    boolean saveOrUpdateSearchUserHistoryList(List<SearchUserHistory> list);

    boolean saveOrUpdateSearchUserHistory( SearchUserHistory circleSearchHistory);

    void setDbUtils(DbUtils dbutils);

    boolean saveOrUpdateSearchTeacherHistory( SearchTeacherHistory circleSearchHistory);

    boolean cleanSearchTeacherHistoryTeacherTable(String uid);

    boolean deleteBySearchUserHistoryNotTeacherName(String uid, String srearchUserHistoryName);

    boolean deleteBySearchUserHistoryTeacherName(String uid, String srearchUserHistoryName);

    SearchTeacherHistory findTeacherHistory(String name, String uid);
}
