/*
 * Serializable callback that shows an operation on an activity for a picture string.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.app.Activity;

import java.io.Serializable;

public interface FZIOperation extends Serializable {

    void showOperation(Activity activity,String pictureInfo);

}
