/*
 * List view contract with one extra call that redraws the list after items change in place.
 */
package com.fz.module.lightlesson.myCreation.list;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface MyCreationListContract$View extends ListDataContract$View<MyCreationListContract$Presenter> {

    void refreshList();
}
