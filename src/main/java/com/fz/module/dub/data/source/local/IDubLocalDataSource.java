/*
 * Adds local-only operations to the shared course data source: holding one open-VIP ad and editing
 * the cached course list.
 */
package com.fz.module.dub.data.source.local;

import com.fz.module.dub.data.entity.CourseEntity;
import com.fz.module.dub.data.entity.OpenVipAdEntity;
import com.fz.module.dub.data.source.DubDataSource;

import java.util.List;

public interface IDubLocalDataSource extends DubDataSource {
    OpenVipAdEntity getOpenVipAd();

    void setOpenVipAd(OpenVipAdEntity entity);


    void clearCourses();

    void removeCourse(CourseEntity courseEntity);

    void addCourses(List<CourseEntity> list);
}
