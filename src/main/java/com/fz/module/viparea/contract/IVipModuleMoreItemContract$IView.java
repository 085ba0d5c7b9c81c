/*
 * Adds no methods; it combines IBaseView for its presenter with the generic list view controls.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.viparea.base.ISimpleListViewControl;

public interface IVipModuleMoreItemContract$IView extends IBaseView<IVipModuleMoreItemContract$IPresenter>, ISimpleListViewControl {
}
