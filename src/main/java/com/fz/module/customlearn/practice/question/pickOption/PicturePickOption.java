/*
 * Picture option whose URL PicturePickOptionVH loads on each bind.
 */
package com.fz.module.customlearn.practice.question.pickOption;

public class PicturePickOption extends PickOption {
    private String url;

    public PicturePickOption(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
