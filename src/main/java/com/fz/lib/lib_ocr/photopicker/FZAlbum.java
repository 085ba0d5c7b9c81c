/*
 * Serializable data holder for one photo album: its id, cover path, name, add time, pictures and
 * selection flag.
 */
package com.fz.lib.lib_ocr.photopicker;

import java.io.Serializable;
import java.util.ArrayList;

public class FZAlbum implements Serializable {

    public String id;
    public String coverPath;
    public String name;
    public long dateAdded;
    public ArrayList<FZPicture> pictures = new ArrayList<>();
    public boolean isSelected;
}
