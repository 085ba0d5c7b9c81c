/*
 * Presenter for grade privileges, exposing the GradePrivilegeBean list and calls for loading,
 * paging, refreshing, tab changes, exchanges and fetching an avatar frame.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.viparea.data.javabean.GradePrivilegeBean;

import java.util.List;

public interface VipGradePrivilegeContract$Presenter extends IBasePresenter {
    List<GradePrivilegeBean> getPrivileges();

    void onTabSelected(int currentTabIndex);

    void onExchangeClick(String content);

    void loadPrivileges();

    void loadMore();

    void getAvatarFrame();

    void refresh();
}
