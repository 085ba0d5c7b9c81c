package com.fz.lib.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving bitmaps.
 */
class FZImageUtils {

    /** Writes the bitmap as JPEG with the given quality (0-100). */
    static void saveBitmapWithQuality(Bitmap bm, String filePath, int quality) throws IOException {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
