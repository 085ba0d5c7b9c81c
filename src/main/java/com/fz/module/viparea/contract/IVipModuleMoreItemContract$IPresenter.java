/*
 * Adds a course click handler, taking the clicked ISimpleCourse and its position, to a list
 * presenter over ISimpleCourse items.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.viparea.base.ISimpleListPresenter;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;

public interface IVipModuleMoreItemContract$IPresenter extends IBasePresenter, ISimpleListPresenter<ISimpleCourse> {
    void onCourseClick(ISimpleCourse course, int position);
}
