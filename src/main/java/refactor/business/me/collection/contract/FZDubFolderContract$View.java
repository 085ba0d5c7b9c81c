package refactor.business.me.collection.contract;

import refactor.common.base.FZIBaseView;

public interface FZDubFolderContract$View extends FZIBaseView<FZDubFolderContract$Presenter> {
    void setFolderEditMode(boolean isEdit);

    void setSelectAllEnabled(boolean allCheck);

    /**
     * Opens the folder dialog filled with the current name and description.
     */
    void showFolderDialog(String originFolderName, String originFolderDesc);

    void hideLoading();

    void onDeleteSuccess();
}
