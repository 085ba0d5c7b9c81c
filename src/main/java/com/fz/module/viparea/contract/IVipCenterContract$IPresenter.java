/*
 * Presenter side of a contract whose data is a list of VipModuleDataItem, typed through
 * ISimplePresenter and paired with IVipCenterContract$IView, which holds it through IBaseView. It
 * declares reloading, code redemption, package, tab, pay type and coupon page selection, link
 * opening and order submission.
 */
package com.fz.module.viparea.contract;

import com.fz.module.viparea.base.ISimplePresenter;
import com.fz.module.viparea.business.center.data.CouponCardInfo;
import com.fz.module.viparea.data.javabean.AliPayWechatMonthlyEntity;
import com.fz.module.viparea.data.javabean.H5Bean;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipPackageInfo;

import java.util.List;

public interface IVipCenterContract$IPresenter extends ISimplePresenter<List<VipModuleDataItem>> {
    void reload();

    void exchangeByCode(String code);

    List<CouponCardInfo.Coupon> getCoupons();

    List<VipAdBean> getAdList();

    void selectPackage(VipPackageInfo packageInfo);

    void setSelectedTab(int selectedTabPosition);

    String getVipTitle();

    void setPayType(String payType);

    String getAgreementUrl();

    void openAdLink(String linkUrl);

    CouponCardInfo.Coupon findCouponForPackage(VipPackageInfo packageInfo);

    H5Bean getH5Bean();

    boolean isModuleVisible(VipModuleDataItem dataItem);

    void changeCouponPage(int pageIndex);

    void refreshUserGrow();

    int getCurrentGrade();

    /**
     * The pay type is passed in directly here, as a separate argument from anything given earlier
     * to setPayType.
     */
    void submitOrder(String orderId, String payType, boolean isCouponType);

    void reportEvent(String label);

    AliPayWechatMonthlyEntity getMonthlyPayInfo();

    void setShowVipCard(boolean value);
}
