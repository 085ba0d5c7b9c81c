/*
 * Manages the photo album grid for one uid. Photos are requested 20 at a time, and outside edit
 * mode a placeholder photo flagged isAdd sits after them. edit and finishEdit switch the mode,
 * take the placeholder out or put it back, and copy the mode onto every item through
 * refreshSelectMode. Deleting and uploading go through the model. After a delete, the inherited
 * offset is lowered and the main view is told the photos changed. After an upload, the list is
 * reloaded from the start.
 */
package refactor.business.me.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.contract.FZMyPhotoAlbumContract$MainView;
import refactor.business.me.contract.FZMyPhotoAlbumContract$Presenter;
import refactor.business.me.contract.FZMyPhotoAlbumContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZMyPhotoAlbumPresenter extends FZListDataPresenter<FZMyPhotoAlbumContract$View,
        FZMeModel, FZPhotoAlbum.FZPhoto> implements FZMyPhotoAlbumContract$Presenter {

    private boolean editMode;
    private String uid;
    /**
     * Placeholder item, not a real photo; the same object is added and removed by identity
     * throughout.
     */
    private FZPhotoAlbum.FZPhoto addPhoto;
    private FZMyPhotoAlbumContract$MainView mainView;

    public FZMyPhotoAlbumPresenter(FZMyPhotoAlbumContract$View view,
                                   FZMyPhotoAlbumContract$MainView mainView, FZMeModel model, String uid) {
        super(view, model);
        this.mainView = mainView;
        this.uid = uid;
        pageSize = 20;
        addPhoto = new FZPhotoAlbum.FZPhoto();
        addPhoto.isAdd = true;
    }

    /**
     * Copies editMode onto every item so each cell knows whether to show selection, then updates
     * paging and the edit control.
     */
    private void refreshSelectMode() {
        for (FZPhotoAlbum.FZPhoto photo : items) {
            photo.isSelectMode = editMode;
        }
        view.setLoadMoreEnabled(hasMore);
        view.setEditEnabled(editMode);
    }

    @Override
    public void finishEdit() {
        editMode = false;
        // The placeholder goes back at the end of the photos before the mode flag is copied onto
        // it as well.
        items.add(addPhoto);
        refreshSelectMode();
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getPhotoAlbum(uid, offset, pageSize), new FZNetBaseSubscriber<FZResponse<FZPhotoAlbum>>(){
                    @Override
                    public void onSuccess(FZResponse<FZPhotoAlbum> fzResponse) {
                        super.onSuccess(fzResponse);
                        onLoadSuccess(fzResponse.data.lists);

                        // After each page the placeholder is moved to the end, so it always trails
                        // the photos loaded so far; in edit mode it stays out.
                        if (!items.isEmpty() && items.contains(addPhoto)) {
                            items.remove(addPhoto);
                        }

                        if (!editMode) {
                            items.add(addPhoto);
                        }
                        for (FZPhotoAlbum.FZPhoto photo : items) {
                            photo.isSelectMode = editMode;
                        }
                        view.setLoadMoreEnabled(hasMore);
                    }
                }));
    }

    @Override
    public void delete() {

        List<FZPhotoAlbum.FZPhoto> removeTemp = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Selected ids are joined with commas, e.g. photos 3 and 7 give "3,7,", and the trailing
        // comma is cut off below.
        for (FZPhotoAlbum.FZPhoto photo : items) {
            if (photo.isSelected) {
                builder.append(photo.photo_id);
                builder.append(",");
                removeTemp.add(photo);
            }
        }

        // With nothing selected no request is sent and no progress is shown.
        if (builder.length() > 0) {
            view.showProgress();
            builder.delete(builder.length() - 1, builder.length());

            subscriptions.add(FZNetBaseSubscription.subscribe(
                    model.deleteImage(builder.toString()), new FZNetBaseSubscriber<FZResponse>(){
                        @Override
                        public void showErrorToast(String errorMsg) {
                            super.showErrorToast(errorMsg);
                            view.showDeleteFail();
                            view.hideProgress();
                        }

                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            super.onSuccess(fzResponse);
                            for (FZPhotoAlbum.FZPhoto photo : removeTemp) {
                                items.remove(photo);
                            }
                            // Deleted photos let the rest of the album move up on the server, so
                            // the offset drops by the same count, e.g. from 40 to 38 after two
                            // deletions, and the next page does not skip photos.
                            offset -= removeTemp.size();

                            view.setLoadMoreEnabled(hasMore);
                            view.showDeleteSuccess();
                            view.hideProgress();
                            mainView.onPhotoChanged();
                            // Ends edit mode, which also puts the placeholder back after the
                            // remaining photos.
                            finishEdit();
                        }
                    }));
        }
    }

    @Override
    public void edit() {
        editMode = true;
        // The placeholder is taken out while editing; loadData also leaves it out in this mode.
        items.remove(addPhoto);
        refreshSelectMode();
    }

    @Override
    public void addUploadedPhoto(String imgKey) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.uploadPhoto(imgKey), new FZNetBaseSubscriber<FZResponse>(){
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.showUploadFail();
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.showUploadSuccess();
                        view.hideProgress();

                        // The inherited refresh reloads the album, so the new photo arrives from
                        // the server like the others.
                        refresh();
                    }
                }));
    }
}
