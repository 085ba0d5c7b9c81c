/*
 * Adds to the generic list-view contract the two calls FmCourseListPresenter makes back: the text
 * for free-listen items and a way to end loading after an error.
 */
package com.fz.module.learn.fmCourseList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface FmCourseListContract$View extends ListDataContract$View<ListDataContract$Presenter<FmExplainCourseVH.FmExplain>> {
    String getFreeListenTag();

    void hideLoading();
}
