package com.feizhu.publicutils;

import android.os.Environment;

/**
 * Whether the shared storage is mounted for writing.
 */
public class SDCardUtils {

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
