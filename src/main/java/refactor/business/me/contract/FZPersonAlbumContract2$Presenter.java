package refactor.business.me.contract;

import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Album presenter that, unlike the own-album one, can also set a photo as the avatar or the
 * cover.
 */
public interface FZPersonAlbumContract2$Presenter extends FZListDataContract$Presenter<FZPhotoAlbum.FZPhoto> {
    /**
     * 设为头像或背景
     */
    void setProfilePhoto(String photoId, String type);

    /**
     * 编辑/完成
     */
    void edit();

    /**
     * 删除照片或相册
     */
    void delete();

    /**
     * 添加已上传的照片
     */
    void addUploadedPhoto(String imgKey);

    /**
     * 退出编辑
     */
    void finishEdit();

    String getUid();
}
