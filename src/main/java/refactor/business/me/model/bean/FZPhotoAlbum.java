/*
 * Holds an album response and converts its FZPhoto entries into the Photo model, field by field,
 * either one entry at a time or as a whole list.
 */
package refactor.business.me.model.bean;

import android.net.Uri;

import com.prilavex.peiyin.model.Photo;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class FZPhotoAlbum implements FZBean{

    public int num;
    public List<FZPhoto> lists;

    public static class FZPhoto implements FZBean{

        public long photo_id;
        public long iscover; //0: 不是封面   1:是封面
        public int isavatar;//0: 不是头像   1: 是设置头像
        public String photo;
        public String big_photo;

        /**
         * Of these three flags, only isSelected is copied into Photo by changeToPhoto.
         */
        public boolean isAdd;//加号
        public boolean isSelected;
        public boolean isSelectMode;//是否选择模式

        //--------------------------------- 相册发布图片需要的字段----------------------------------------
        public Uri uri;

        /**
         * Copies seven fields into a new Photo; isAdd and isSelectMode are dropped, and uri is
         * shared as the same reference. A null argument throws NullPointerException.
         */
        public static Photo changeToPhoto(FZPhoto fzPhoto){
            Photo photo = new Photo();
            photo.photo_id = fzPhoto.photo_id;
            photo.isavatar = fzPhoto.isavatar;
            photo.iscover = fzPhoto.iscover;
            photo.photo = fzPhoto.photo;
            photo.big_photo = fzPhoto.big_photo;
            photo.isSelected = fzPhoto.isSelected;
            photo.uri = fzPhoto.uri;
            return photo;
        }
    }

    /**
     * Keeps input order; an empty list gives an empty result, and a null list throws.
     */
    public static ArrayList<Photo> changeToPhotoList(List<FZPhoto> fzPhotos){
        ArrayList<Photo> photos = new ArrayList<>();
        for (FZPhoto fzPhoto : fzPhotos){
            photos.add(FZPhoto.changeToPhoto(fzPhoto));
        }
        return photos;
    }
}
