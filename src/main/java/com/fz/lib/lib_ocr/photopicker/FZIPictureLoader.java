/*
 * Serializable contract for loading picture data through an empty callback type.
 */
package com.fz.lib.lib_ocr.photopicker;

import java.io.Serializable;

public interface FZIPictureLoader extends Serializable {

    void loadData(PhotoCallback callback);

    interface PhotoCallback {}
}
