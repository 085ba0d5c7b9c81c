package com.fz.module.viparea.ui.packageList;

import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * The list of VIP packages a coupon can be used for.
 */
public interface PackageListContract$View extends ListDataContract$View<PackageListContract$Presenter> {
}
