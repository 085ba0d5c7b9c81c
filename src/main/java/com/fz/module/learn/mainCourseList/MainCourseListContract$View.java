/*
 * Contract for a list screen whose presenter supplies MainCourseVH.MainCourse items; it adds
 * nothing to the shared list-view contract.
 */
package com.fz.module.learn.mainCourseList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.learn.home.viewholder.courseVideo.MainCourseVH;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface MainCourseListContract$View extends ListDataContract$View<ListDataContract$Presenter<MainCourseVH.MainCourse>> {
}
