package com.fz.lib.imageloader;

import android.graphics.Bitmap;

/**
 * The image loader's pool of reusable bitmaps.
 */
public interface IBitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
