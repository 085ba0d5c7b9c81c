package com.prilavex.peiyin.database.searchCourseHistory;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of SearchCourseHistory (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface ISearchCourseHistoryHandler {

    void setDbUtils(DbUtils dbUtils);

    boolean cleanSearchCourseHistoryTable(String uid);

    boolean cleanGroupTaskSearchCourseHistoryTable(String uid);

    boolean deleteSearchCourseHistoryList(List<SearchCourseHistory> list);

    boolean deleteBySearchCourseHistoryName(String uid,String srearchCourseHistoryName);

    List<SearchCourseHistory> findAllSearchCourseHistoryListByIdDescTime(String uid);

    List<SearchCourseHistory> findAllGroupTaskSearchCourseHistoryListByIdDescTime(String uid);

    boolean saveOrUpdateSearchCourseHistoryList(List<SearchCourseHistory> list);

    boolean saveOrUpdateSearchCourseHistory(SearchCourseHistory circleSearchHistory);
}
