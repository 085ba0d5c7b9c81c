package com.prilavex.peiyin.database.searchCourseAuto;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of SearchCourseAuto (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface ISearchCourseAutoHandler {

    boolean cleanSearchCourseAutoTable();

    List<SearchCourseAuto> findAllSearchCourseAutoList();

    SearchCourseAuto findNewestAlbumSearchCourseAuto();

    SearchCourseAuto findNewestCourseSearchCourseAuto();

    List<SearchCourseAuto> findAllSearchCourseAutoListByPartOfTitle( String title);

    boolean saveOrUpdateSearchCourseAuto(SearchCourseAuto searchCourseAuto);

    boolean saveOrUpdateSearchCourseAutoList(List<SearchCourseAuto> list);

    void setDbUtils(DbUtils dbUtils);
}
