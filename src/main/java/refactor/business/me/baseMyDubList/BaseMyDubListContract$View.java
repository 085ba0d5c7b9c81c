/*
 * View contract for a deletable list: the list view and the delete-view callbacks, plus progress
 * show and hide, a delete-complete hook and a delete-state refresh.
 */
package refactor.business.me.baseMyDubList;

import com.fz.lib.base.mvp.ListDataContract$View;

import refactor.business.me.myDubList.MyDubListContract$DeleteView;

public interface BaseMyDubListContract$View<D extends DeleteItem> extends ListDataContract$View<BaseMyDubListContract$Presenter<D>>, MyDubListContract$DeleteView {

    void updateDeleteState();

    void hideProgress();

    void onDeleteComplete();

    void showProgress();
}
