/*
 * Presenter side of the VIP home contract, typed on a list of VipModuleDataItem through
 * ISimplePresenter and paired with IVipHomeContract$IView. It declares handlers for ads, modules,
 * items, tabs, banners and vouchers, plus refreshing, exposure reporting and exchanges of vouchers
 * and goods.
 */
package com.fz.module.viparea.contract;

import com.fz.module.service.service.UserService;
import com.fz.module.viparea.base.ISimplePresenter;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.data.javaimpl.IVoucherData;
import com.fz.module.viparea.presenter.VipHomePresenter;

import java.util.List;

public interface IVipHomeContract$IPresenter extends ISimplePresenter<List<VipModuleDataItem>> {
    void reportExposure(String courseId, int position);

    void onAdClick(String url);

    void exchangeVoucher(String goodsId, String voucherId);

    void onVoucherClick(IVipModuleDataItem dataItem, IVoucherData voucherData);

    void onItemClick(VipModuleDataItem moduleData);

    void onModuleClick(IVipModuleDataItem dataItem);

    void onTabSelected(int currentTabIndex);

    List<VipPrivilege> getPrivileges(UserService service, int currentGrade);

    void refreshHome();

    VipAdBean getHomeAd();

    /**
     * The success callback is typed as VipHomePresenter.ExchangeSuccess, so this interface depends
     * on that concrete presenter class.
     */
    void exchangeGoods(String goodsId, String num, String phone, String addressId, String rcvName, VipHomePresenter.ExchangeSuccess onSuccess);

    void clickBanner(String bannerId);

    void useVoucher(IVipModuleDataItem dataItem, IVoucherData voucherData);
}
