/*
 * View contract for that list, bound to its presenter contract.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface MoreLightCourseListContract$View extends ListDataContract$View<MoreLightCourseListContract$Presenter> {
}
