package refactor.business.me.collection.contract;

import refactor.common.base.FZIBaseView;

public interface FZDubFolderContract$View extends FZIBaseView<FZDubFolderContract$Presenter> {
    void notifyCreatedFoldersChanged(boolean hasMore);

    void notifyCollectedFoldersChanged(boolean hasMore);

    /**
     * Shows the numbers of created and collected folders in the two group headers.
     */
    void showFolderCounts(String createdCount, String collectedCount);

    void showCollectedFoldersLoading();

    void showCreatedFoldersLoading();
}
