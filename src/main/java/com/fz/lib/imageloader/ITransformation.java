package com.fz.lib.imageloader;

import android.graphics.Bitmap;

/**
 * A change made to a loaded image before it is shown (crop, blur...), with bitmaps from the pool.
 */
public interface ITransformation {
    Bitmap transform(IBitmapPool pool, Bitmap toTransform, int width, int height);
}
