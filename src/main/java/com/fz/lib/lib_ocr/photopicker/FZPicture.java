/*
 * Serializable picture record: media id, file path, selection flag and an index.
 */
package com.fz.lib.lib_ocr.photopicker;

import java.io.Serializable;

public class FZPicture implements Serializable {
    public String path;
    public boolean isSelected;
    public int id;
    public int index;

    public FZPicture(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
