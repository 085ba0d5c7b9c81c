/*
 * An option shown as an image; the picture holder loads its fixed URL.
 */
package com.fz.module.wordbook.common.question.pickoption;

/**
 * @description:图片选项
 */
public class PicturePickOption extends PickOption {

    private final String imageUrl;

    public PicturePickOption(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
