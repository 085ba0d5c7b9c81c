package com.prilavex.peiyin.database.searchCourseAuto;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A course (type 0) or album (type 1) title of the search index the app downloads, for search
 * suggestions.
 */
@Table(name = "search_course_auto")
public class SearchCourseAuto implements Serializable, FZBean {

    @Id(column = "id")
    public String id;

    @Column(column = "title")
    public String title;

    @Column(column = "type")
    public int type;

    @Column(column = "update_time")
    public long update_time;
}
