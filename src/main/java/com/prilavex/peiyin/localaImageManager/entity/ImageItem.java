package com.prilavex.peiyin.localaImageManager.entity;

import com.baidu.android.itemview.helper.IStyle;

import java.io.Serializable;

/**
 * One picture of the device's gallery, and whether the user picked it.
 */
public class ImageItem implements IStyle, Serializable {

    private String imageId;
    private String imagePath;
    private String thumbnailPath;
    private boolean isSelected;
    private int style;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
