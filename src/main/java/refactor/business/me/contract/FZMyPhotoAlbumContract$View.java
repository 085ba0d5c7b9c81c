package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * View for the user's own album, with edit mode and delete confirmation.
 */
public interface FZMyPhotoAlbumContract$View extends FZListDataContract$View<FZMyPhotoAlbumContract$Presenter> {
    void showEditMode();

    void onPhotoChanged();

    void setEditEnabled(boolean enabled);

    void showDeleteDialog();

    void showAlbumEmpty();
}
