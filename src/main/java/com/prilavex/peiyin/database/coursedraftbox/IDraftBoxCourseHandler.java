package com.prilavex.peiyin.database.coursedraftbox;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of DraftBoxCourse (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface IDraftBoxCourseHandler {

    List<DraftBoxCourse> findAllDraftBoxCourseList();

    long getCountDraftBoxCourse();

    DraftBoxCourse findDraftBoxCourseByCourseId(String courseId);

    boolean saveOrUpdateDraftBoxCourseList(List<DraftBoxCourse> courses);

    boolean saveOrUpdateDraftBoxCourse(DraftBoxCourse course);

    boolean deleteDraftBoxCourseByCourseId(String id);

    boolean deleteDraftBoxCourseList(List<DraftBoxCourse> courses);

    void dropTableDraftBoxCourse();

    void setDbUtils(DbUtils dbUtils);
}
