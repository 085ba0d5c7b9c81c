package com.fz.module.learn.fmCourseList;

import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * The presenter reads the free-listen label from the view, so the text comes from view resources.
 */
public interface FmCourseListContract$View extends ListDataContract$View<Object> {
    String getFreeListenTag();
}
