/*
 * Manages the collected special columns tab, following the same flow as the other collection
 * presenters. loadData searches with keyword, offset and page size and passes the result to the
 * base onResponse. When that response is an empty unfiltered first page, loadFirstPage shows a
 * short fallback list. Selection is keyed by each column's collect_id, and deletion goes through
 * removeCollect followed by removeSelected.
 */
package refactor.business.me.collection.presenter;

import java.util.List;

import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZCollectionSpecialColPresenter extends FZCollectionPresenter<FZSpecialCol> {

    public FZCollectionSpecialColPresenter(FZCollectionContract$IView view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        // Requests with arguments 0 and 6 and shows the empty state together with the returned
        // columns. Unlike the FM and TV tabs, it sets no trial tags.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).getSpecialColumns(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZSpecialCol>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZSpecialCol>> response) {
                        view.showEmpty();
                        view.showCollectList(response.data);
                    }
                }));
    }

    @Override
    public void restoreSelection(List<FZSpecialCol> fzSpecialCols) {
        for (FZSpecialCol fzSpecialCol : fzSpecialCols) {
            // Re-marks columns whose collect_id was selected before this page loaded, and stores
            // the new instance so later deletes remove the object that is in the list. Every
            // column becomes selectable because this only runs in edit mode.
            if (isSelected(fzSpecialCol.collect_id + "")) {
                fzSpecialCol.setIsSelected(true);
                updateSelection(true, fzSpecialCol.collect_id + "", fzSpecialCol);
            }
            fzSpecialCol.setIsCanSelect(true);
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked, int pos) {
        // pos indexes the list the base presenter holds.
        FZSpecialCol fzSpecialCol = getData().get(pos);
        updateSelection(isChecked, fzSpecialCol.collect_id + "", fzSpecialCol);
    }

    @Override
    protected void loadData() {
        // Unlike the FM search, this search takes no filter argument.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).searchSpecialColumns(mKeyword, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZSpecialCol>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZSpecialCol>> response) {
                        onResponse(response);
                    }
                }));
    }

    @Override
    public void deleteSelected() {
        view.showProgress();
        // The ids are joined with commas by getSelectedIds. The items are only removed from the
        // list after the request succeeds.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).removeCollect(getSelectedIds()), new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        view.hideProgress();
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        view.hideProgress();
                        removeSelected();
                    }
                }));
    }

    @Override
    public void clearSelection() {
        for (FZSpecialCol item : getData()) {
            item.setIsSelected(false);
            item.setIsCanSelect(mEditMode);
        }
    }
}
