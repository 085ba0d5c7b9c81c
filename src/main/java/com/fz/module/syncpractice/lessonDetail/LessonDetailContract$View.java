/*
 * View side of the lesson screen: redraws the lesson detail and shows loading or empty states on
 * top of the list-data states.
 */
package com.fz.module.syncpractice.lessonDetail;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.syncpractice.base.BaseListDataView;

interface LessonDetailContract$View extends IBaseView<LessonDetailContract$Presenter>, BaseListDataView {
    void refreshDetail();

    void showLoading();

    void showEmpty();
}
