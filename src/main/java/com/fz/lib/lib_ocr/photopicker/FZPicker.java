package com.fz.lib.lib_ocr.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens FZPicturePickerActivity to pick pictures from the device's albums: single() returns one
 * picture at once, otherwise up to maxCount are picked. The result comes back to the activity's
 * onActivityResult with REQUEST_CODE.
 */
public class FZPicker {
    public static final int REQUEST_CODE = 44;

    private boolean single;
    private int maxCount = 1;

    private FZPicker() {
    }

    public static FZPicker create() {
        return new FZPicker();
    }

    public FZPicker single() {
        single = true;
        return this;
    }

    public FZPicker maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, FZPicturePickerActivity.class);
        intent.putExtra("is_single", single);
        intent.putExtra("max_select", maxCount);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The picture picked in single mode. */
    public static Uri getSingleOutput(Intent data) {
        return data.getParcelableExtra("single_uri");
    }
}
