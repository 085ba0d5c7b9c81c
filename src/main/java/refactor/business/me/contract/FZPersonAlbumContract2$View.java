package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * View for a person's album; the add button and owner actions are shown or hidden separately.
 */
public interface FZPersonAlbumContract2$View extends FZListDataContract$View<FZPersonAlbumContract2$Presenter> {
    void showEditMode();

    void showAddButton();

    void hideAddButton();

    void showOwnerActions();

    void onPhotoChanged();

    void setEditEnabled(boolean enabled);

    void showDeleteDialog();

    void showAlbumEmpty();
}
