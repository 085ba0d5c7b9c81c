package refactor.business.me.contract;

import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Own-album presenter; edit() enters edit mode, finishEdit() leaves it, and isEditMode reports
 * which one is current.
 */
public interface FZMyPhotoAlbumContract$Presenter extends FZListDataContract$Presenter<FZPhotoAlbum.FZPhoto> {
    boolean isEditMode();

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
}
