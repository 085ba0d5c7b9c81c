/*
 * View side of the contract, built on the base view and the list view. The presenter drives
 * progress, errors, dialogs, paging and collection state through it.
 */
package com.fz.module.dub.originalVideo.base;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.lib.ui.refreshview.IListView;
import com.fz.module.dub.notify.NotifyMessageBean;

import java.util.List;

public interface BaseOriginalVideoContract$View extends IBaseView<BaseOriginalVideoContract$Presenter>, IListView {
    void showReceiveSuccess();

    void hideProgress();

    void showError(String error);

    void showProgress();

    void dismissAddFolderDialog();

    void setHasMoreCategories(boolean hasMore);

    /**
     * The album presenter can pass -1 when the current course is not found in its list.
     */
    void showVideoAt(int position);

    void setLoadMoreEnabled(boolean hasNextPage);

    String getAlbumLabel();

    void setRankPosition(int position);

    void notifyListChanged();

    void setCollected(boolean collected);

    BaseOriginalVideoContract$DialogDismissObserver getDismissObserver();

    void showNotifyMessages(List<NotifyMessageBean>  list);
}
