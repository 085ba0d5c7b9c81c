/*
 * Presenter contract for the list of MoreLightLessonCourse items.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface MoreLightCourseListContract$Presenter extends ListDataContract$Presenter<MoreLightLessonCourse> {

}
