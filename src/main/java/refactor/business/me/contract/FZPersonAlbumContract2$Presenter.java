package refactor.business.me.contract;

import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Album presenter that, unlike the own-album one, can also add a photo from a file path with a
 * description.
 */
public interface FZPersonAlbumContract2$Presenter extends FZListDataContract$Presenter<FZPhotoAlbum.FZPhoto> {
    /**
     * 添加照片
     */
    void addPhoto(String filePath, String desc);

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

    String getUid();
}
