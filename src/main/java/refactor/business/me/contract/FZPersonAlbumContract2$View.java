package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * View for a person's album; upload, delete and set results are shown as toasts, and the edit
 * button comes back after a delete.
 */
public interface FZPersonAlbumContract2$View extends FZListDataContract$View<FZPersonAlbumContract2$Presenter> {
    void showUploadFail();

    void showEditButton();

    void refreshList();

    void showSetSuccess();

    void showDeleteSuccess();

    void setEditEnabled(boolean enabled);

    void showDeleteFail();

    void showUploadSuccess();
}
