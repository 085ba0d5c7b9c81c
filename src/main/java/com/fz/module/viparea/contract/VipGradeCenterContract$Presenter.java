/*
 * Presenter for the grade center, exposing its GradeCenterBean and handlers for tab selection,
 * level clicks, exchanges by id and refresh.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.viparea.data.javabean.GradeCenterBean;

public interface VipGradeCenterContract$Presenter extends IBasePresenter {
    GradeCenterBean getGradeCenter();

    void onTabSelected(int position);

    void onLevelClick(String level);

    void onExchange(String id);

    void refresh();
}
