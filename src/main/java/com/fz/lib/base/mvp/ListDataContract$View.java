/*
 * Joins the base presenter-bound view contract with IListView list display calls.
 */
package com.fz.lib.base.mvp;

import com.fz.lib.ui.refreshview.IListView;

public interface ListDataContract$View<P> extends IBaseView<P>, IListView {

}
