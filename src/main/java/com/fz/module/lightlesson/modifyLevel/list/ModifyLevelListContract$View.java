/*
 * Extends the list-data view with a callback signalling that no more units remain.
 */
package com.fz.module.lightlesson.modifyLevel.list;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface ModifyLevelListContract$View extends ListDataContract$View<ModifyLevelListContract$Presenter> {

    void showNoMoreData();
}
