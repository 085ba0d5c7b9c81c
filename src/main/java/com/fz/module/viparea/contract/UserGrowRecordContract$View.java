package com.fz.module.viparea.contract;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.lib.base.mvp.ListDataContract$View;
import com.fz.module.viparea.data.javabean.UserGrowRecordBean;

/**
 * List view for growth records.
 */
public interface UserGrowRecordContract$View extends ListDataContract$View<ListDataContract$Presenter<UserGrowRecordBean>> {
    /**
     * This is the only addition to the generic list-data view, whose presenter is typed to
     * UserGrowRecordBean items.
     */
    void showEmptyView();
}
