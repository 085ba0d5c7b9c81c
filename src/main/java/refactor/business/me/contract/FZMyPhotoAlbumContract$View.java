package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * View for the user's own album, with edit mode and the upload and delete results.
 */
public interface FZMyPhotoAlbumContract$View extends FZListDataContract$View<FZMyPhotoAlbumContract$Presenter> {
    void showUploadFail();

    void showDeleteSuccess();

    void setEditEnabled(boolean enabled);

    void showDeleteFail();

    void showUploadSuccess();
}
