package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * List view for growth records. Its presenter type parameter is Object.
 */
public interface UserGrowRecordContract$View extends ListDataContract$View<Object> {
    void showEmptyView();
}
