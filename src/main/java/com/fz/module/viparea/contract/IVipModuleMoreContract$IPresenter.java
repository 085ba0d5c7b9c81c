/*
 * Presenter for a module's "more" page, exposing its categories, title, source, category id, sort
 * type, page index, paging flag and module key and name through getters.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.viparea.data.javabean.VipHomeCategory;

import java.util.List;

public interface IVipModuleMoreContract$IPresenter extends IBasePresenter {
    List<VipHomeCategory> getCategoryList();

    String getTitle();

    String getSource();

    String getCategoryId();

    String getSortType();

    int getPageIndex();

    boolean hasMore();

    String getModuleKey();

    String getModuleName();
}
