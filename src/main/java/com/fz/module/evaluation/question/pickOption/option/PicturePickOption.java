/*
 * Option shown as a picture tile, holding the image URL that its holder loads on bind.
 */
package com.fz.module.evaluation.question.pickOption.option;

public class PicturePickOption extends PickOption {
    private String imageUrl;

    public PicturePickOption(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
