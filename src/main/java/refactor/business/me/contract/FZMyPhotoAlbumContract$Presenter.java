package refactor.business.me.contract;

import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Own-album presenter; edit() switches between edit and done, and isEditMode reports which one is
 * current.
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
     * 设置相册名称
     */
    void setAlbumName(String albumName);

    /**
     * 加载相册信息
     */
    void loadAlbum();
}
