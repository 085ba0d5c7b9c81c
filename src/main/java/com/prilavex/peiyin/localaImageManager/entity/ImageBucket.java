package com.prilavex.peiyin.localaImageManager.entity;

import com.baidu.android.itemview.helper.IStyle;

import java.util.List;

/**
 * One folder (bucket) of the device's gallery with its pictures.
 */
public class ImageBucket implements IStyle {

    public int count;
    public String bucketName;
    public List<ImageItem> imageList;
    private int style;

    @Override
    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
