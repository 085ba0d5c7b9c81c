/*
 * List presenter for VipPackage items that also returns its coupon id.
 */
package com.fz.module.viparea.ui.packageList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface PackageListContract$Presenter extends ListDataContract$Presenter<VipPackage> {
    String getCouponId();
}
