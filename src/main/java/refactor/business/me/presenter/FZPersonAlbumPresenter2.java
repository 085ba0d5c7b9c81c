/*
 * Drives the album on a profile page and keeps a picture picker in step with it. Each loaded page
 * is turned into FZPicture objects and handed to PickPictureManager, together with the request
 * start and whether more pages exist. For the user's own profile, a placeholder photo flagged
 * isAdd is kept at index 0 and counted in the offset. The offset starts at 1 after refresh and
 * grows by pageSize in loadMore. loadData turns that offset into the server start. Setting a
 * profile photo, deleting and uploading each post FZEventChangeAvatar on the default EventBus and
 * send a tracking event.
 */
package refactor.business.me.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventChangeAvatar;
import refactor.business.me.contract.FZPersonAlbumContract2$Presenter;
import refactor.business.me.contract.FZPersonAlbumContract2$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.business.me.report.pickPicture.PickPictureManager;
import refactor.common.base.FZListDataPresenter;
import refactor.common.picturePicker.FZPicture;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 个人主页相册
 */

public class FZPersonAlbumPresenter2 extends
        FZListDataPresenter<FZPersonAlbumContract2$View, FZMeModel, FZPhotoAlbum.FZPhoto>
        implements FZPersonAlbumContract2$Presenter {

    /**
     * Obtained from getInstance; each load sets its count, pictures and selectable flag, and
     * unsubscribe resets it.
     */
    private PickPictureManager pickManager;

    private boolean editMode;
    private FZPhotoAlbum.FZPhoto addPhoto;

    private boolean isSelf;// 是否是自己
    /**
     * Photos deleted since the last refresh; subtracted from the request start in loadData and
     * reset to 0 in refresh.
     */
    private int removedCount;
    String uid;

    /**
     * Copies editMode onto every item, including the placeholder when present, then updates paging
     * and the edit control.
     */
    private void refreshSelectMode() {
        for (FZPhotoAlbum.FZPhoto photo : items) {
            photo.isSelectMode = editMode;
        }
        view.setLoadMoreEnabled(hasMore);
        view.setEditEnabled(editMode);
    }

    public FZPersonAlbumPresenter2(FZPersonAlbumContract2$View view, FZMeModel model, String uid, boolean isSelf) {
        super(view, model);
        this.uid = uid;
        addPhoto = new FZPhotoAlbum.FZPhoto();
        addPhoto.isAdd = true;
        this.isSelf = isSelf;

        pickManager = PickPictureManager.getInstance();

        // For the owner the placeholder is in the list before any page loads.
        if (isSelf) {
            items.add(0, addPhoto);
        }

    }


    @Override
    public void setProfilePhoto(String photoId, String type) {
        // Sends photoId and type to the model; a type of "avatar" is tracked as setting an avatar,
        // and any other value as setting a wallpaper.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.updateProfileField(photoId, type),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        EventBus.getDefault().post(new FZEventChangeAvatar());
                        view.showSetSuccess();
                        // Any exception from tracking, including one from a null type in equals,
                        // is swallowed, so the success already shown stands.
                        try {
                            FZSensorsTrack.trackEventVarargs("Mine_Personal", "Picture_Action", type.equals("avatar") ? "设置为头像" : "设置为壁纸");
                        } catch (Exception e) {

                        }
                    }
                }));
    }


    @Override
    public void finishEdit() {
        // The placeholder stays in items through editing, so leaving edit mode only resets the
        // flag on every item.
        editMode = false;

        refreshSelectMode();
    }

    @Override
    public void loadMore() {
        // Advances by one page before loading; for the owner the offset stays one ahead because of
        // the placeholder.
        offset += pageSize;
        loadData();
    }

    @Override
    protected void loadData() {
        // 拾图请求的数据数量，如41取40，39取38
        int count = offset;
        // For the owner after refresh the offset is 1, which is not a multiple of 10, so count
        // becomes 0; an offset of 41 gives 40, while 40 stays 40.
        if (count % 10 != 0) {
            count--;
        }
        // Deleted photos are then subtracted, e.g. offset 41 after two deletions gives 40 - 2 =
        // 38.
        count -= removedCount;

        // The picker gets the same start that the request uses.
        pickManager.setCount(count);
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getPhotoAlbum(uid, count, pageSize), new FZNetBaseSubscriber<FZResponse<FZPhotoAlbum>>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZPhotoAlbum> fzResponse) {
                        super.onSuccess(fzResponse);
                        onLoadSuccess(fzResponse.data.lists);
                        List<FZPicture> pics = new ArrayList<>();
                        // Rebuilds the picker list from all items, not just the new page, so it
                        // matches the grid; photo_id is narrowed to int.
                        for (FZPhotoAlbum.FZPhoto photo : items) {
                            FZPicture p = new FZPicture((int) photo.photo_id, photo.big_photo, photo.uri);
                            pics.add(p);
                        }
                        pickManager.setPictures(pics);
                        // The picker may select further only while more pages exist.
                        pickManager.setSelectable(hasMore);
                    }
                }));
    }

    @Override
    public void delete() {
        List<FZPhotoAlbum.FZPhoto> removeTemp = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Selected ids are joined with commas, and the trailing comma is cut off below; with none
        // selected nothing is sent.
        for (FZPhotoAlbum.FZPhoto photo : items) {
            if (photo.isSelected) {
                builder.append(photo.photo_id);
                builder.append(",");
                removeTemp.add(photo);
            }
        }

        if (builder.length() > 0) {
            view.showProgress();
            builder.delete(builder.length() - 1, builder.length());

            subscriptions.add(FZNetBaseSubscription.subscribe(
                    model.deleteImage(builder.toString()), new FZNetBaseSubscriber<FZResponse>() {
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
                            // Recorded for loadData instead of changing offset, so the next
                            // request starts that many photos earlier.
                            removedCount += removeTemp.size();
                            EventBus.getDefault().post(new FZEventChangeAvatar());
                            view.setLoadMoreEnabled(hasMore);
                            view.showDeleteSuccess();
                            view.hideProgress();
                            view.showEditButton();
                            finishEdit();
                            try {
                                FZSensorsTrack.trackEventVarargs("Mine_Personal", "Album_Action", "删除");
                            } catch (Exception e) {

                            }
                        }
                    }));
        }
    }

    @Override
    public void edit() {
        editMode = true;
        refreshSelectMode();
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void addUploadedPhoto(String imgKey) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.uploadPhoto(imgKey), new FZNetBaseSubscriber<FZResponse>() {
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
                        EventBus.getDefault().post(new FZEventChangeAvatar());
                        // This class's refresh reloads from the start, which also clears
                        // removedCount and restores the owner's placeholder.
                        refresh();

                        try {
                            FZSensorsTrack.trackEventVarargs("Mine_Personal", "Album_Action", "上传");
                        } catch (Exception e) {

                        }
                    }
                }));
    }


    @Override
    public void refresh() {
        // Resets paging and the delete count and empties the list. For the owner, the placeholder
        // is put back first with offset 1, so it counts as one loaded item.
        hasMore = true;
        removedCount = 0;
        items.clear();
        if (isSelf) {
            offset = 1;
            items.add(addPhoto);
        } else {
            offset = 0;
        }
        // The view redraws the emptied list before the first page is requested.
        view.refreshList();
        loadData();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Clears the state this presenter set on the picker manager once its subscriptions end.
        pickManager.reset();
    }
}
