package com.fz.module.learn.mainCourseList;

import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * Contract for the main-course list screen; it adds nothing to the generic list view.
 */
public interface MainCourseListContract$View extends ListDataContract$View<Object> {
}
