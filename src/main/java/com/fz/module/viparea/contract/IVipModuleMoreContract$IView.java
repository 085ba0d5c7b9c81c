/*
 * Declares no methods of its own beyond IBaseView bound to IVipModuleMoreContract$IPresenter.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.IBaseView;

public interface IVipModuleMoreContract$IView extends IBaseView<IVipModuleMoreContract$IPresenter> {

}
