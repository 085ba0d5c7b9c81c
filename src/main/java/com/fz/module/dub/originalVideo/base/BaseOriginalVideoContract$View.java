package com.fz.module.dub.originalVideo.base;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.lib.ui.refreshview.IListView;
import com.fz.module.dub.notify.NotifyMessageBean;

import java.util.List;

/**
 * View side of the original-video screen; it also acts as a list view.
 */
public interface BaseOriginalVideoContract$View extends IBaseView<BaseOriginalVideoContract$Presenter>, IListView {
    void showEmptyView();

    void hideProgress();

    void showError(String error);

    void showProgress();

    void clearList();

    void setEmptyVisible(boolean visible);

    /**
     * May receive -1 when the current course is not in the list.
     */
    void scrollToPosition2(int position);

    void setLoadMoreEnabled(boolean hasNextPage);

    String getShareUrl();

    void setTitleIndex(int currentIndex);

    void notifyListChanged();

    void setRefreshing(boolean refresh);

    BaseOriginalVideoContract$DialogDismissObserver getDismissObserver();

    void showNotifyMessages(List<NotifyMessageBean>  list);
}
