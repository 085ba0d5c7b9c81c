/*
 * View side of the VIP center contract, bound to IVipCenterContract$IPresenter through IBaseView
 * and sharing its List<VipModuleDataItem> data type through ISimpleViewControl, so both sides
 * agree on what a load delivers. It adds display calls for VIP status, modules, the chosen
 * package, ads, messages and growth.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.viparea.base.ISimpleViewControl;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipPackageInfo;

import java.util.List;

public interface IVipCenterContract$IView extends IBaseView<IVipCenterContract$IPresenter>, ISimpleViewControl<List<VipModuleDataItem>> {
    void showVipStatus(boolean isVip);

    void showModuleList(List<VipModuleDataItem> dataList);

    void showSelectedPackage(VipPackageInfo packageInfo);

    void showAdWithPackage(VipAdBean adBean, VipPackageInfo packageInfo);

    void showMessage(String message);

    void showUserGrow(UserGrowBean bean);

    void showGrowth(int currentGrade);
}
