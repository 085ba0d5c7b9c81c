/*
 * View contract for that list: the generic list view, IListView and showError.
 */
package com.fz.module.dub.works.detail;

import com.fz.lib.base.mvp.ListDataContract$View;
import com.fz.lib.ui.refreshview.IListView;

public interface RealityShowContract$View extends ListDataContract$View<RealityShowContract$Presenter>, IListView {

    void showError(String msg);
}
