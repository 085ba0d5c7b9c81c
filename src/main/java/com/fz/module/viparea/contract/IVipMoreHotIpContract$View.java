/*
 * List-data view tied to its presenter, adding only an empty-state call.
 */
package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface IVipMoreHotIpContract$View extends ListDataContract$View<IVipMoreHotIpContract$Presenter> {
    void showEmptyView();
}
